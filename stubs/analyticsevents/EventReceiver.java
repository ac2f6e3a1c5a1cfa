// Stand-in for Crashlytics' analytics event receiver.
package analyticsevents;

import android.os.Bundle;

public interface EventReceiver {
    void logBreadcrumb(Bundle params, String name);
}
