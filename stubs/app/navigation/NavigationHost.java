// Stand-in for Navigation's NavController as seen from a NavigatorState (plain).
package app.navigation;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public class NavigationHost {

    public Context context;

    public Object viewModel;

    /**
     * Always null here; NavController's host lifecycle state starts at INITIALIZED and is never
     * null.
     */
    public Lifecycle.State hostState() {
        return null;
    }
}
