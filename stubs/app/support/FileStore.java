// Stand-in for DataStore's file-backed store with its active-file registry (plain).
package app.support;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class FileStore {

    public static final Object FILES_LOCK = new Object();

    public static final Set ACTIVE_FILES = new LinkedHashSet();

    public StateCell stateFlow;

    public File file() {
        return null;
    }

    // Stand-in for the store's state flow; only update is used.
    public static class StateCell {

        public void update(Object state) {
        }
    }
}
