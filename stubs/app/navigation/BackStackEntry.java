// Stand-in for Navigation's NavBackStackEntry (plain).
package app.navigation;

import android.os.Bundle;

public class BackStackEntry {

    public Destination destination;

    /**
     * Always null here, unlike NavBackStackEntry, which returns its arguments when it has any.
     */
    public Bundle arguments() {
        return null;
    }
}
