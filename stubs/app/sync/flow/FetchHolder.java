// Stand-in for a futures wrapper around a topics-style repository (plain: no job reaches it).
package app.sync.flow;

import request.TouchRequest;

public final class FetchHolder {
    public Repository repository;

    public interface Repository {
        Object fetch(TouchRequest request);
    }
}
