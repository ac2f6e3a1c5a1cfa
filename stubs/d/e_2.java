// Stand-in for androidx.lifecycle.ViewModelProvider (plain: no job reaches it).
package d;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.g1_2;

public final class e_2 {
    public e_2(g1_2 owner, c1_2 factory) {
    }

    /**
     * Always null here; ViewModelProvider.get returns an existing or newly created view model.
     */
    public Object e(Class<?> modelClass) {
        return null;
    }
}
