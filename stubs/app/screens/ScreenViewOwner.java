// Stand-in for AndroidX Fragment's internal FragmentViewLifecycleOwner (plain).
package app.screens;

import androidx.lifecycle.LifecycleRegistry;

public class ScreenViewOwner {

    public LifecycleRegistry lifecycle;

    /**
     * Does nothing here, so lifecycle stays null; FragmentViewLifecycleOwner creates its
     * LifecycleRegistry on the first call.
     */
    public void initialize() {
    }
}
