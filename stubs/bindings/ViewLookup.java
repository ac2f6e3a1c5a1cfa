// Stand-in for androidx.viewbinding's ViewBindings.findChildViewById.
package bindings;

import android.view.View;

public final class ViewLookup {
    /**
     * Unlike findChildViewById, this also matches root itself and searches a root that is not a
     * ViewGroup.
     */
    public static View findChild(View root, int id) {
        return root.findViewById(id);
    }
}
