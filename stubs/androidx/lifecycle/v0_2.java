// Stand-in for androidx.lifecycle.SavedStateViewModelFactory, which is final (plain: no job reaches it).
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

public final class v0_2 {
    /**
     * Arguments ignored, and unlike SavedStateViewModelFactory this is no
     * ViewModelProvider.Factory.
     */
    public v0_2(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs) {
    }
}
