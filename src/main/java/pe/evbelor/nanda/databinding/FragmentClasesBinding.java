/*
 * The static inflate is the only way to build it: it inflates fragment_clases detached from parent
 * and attaches it by hand when asked. It then wraps the root, so the list and the progress bar are
 * found once by id.
 */
package pe.evbelor.nanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pe.evbelor.nanda.R;

/**
 * View binding for fragment_clases.xml, as the generated one would be: its root and a field per view the code uses.
 */
public final class FragmentClasesBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerClases;
    public final ProgressBar progressBar;

    private FragmentClasesBinding(View root) {
        this.rootView = (ConstraintLayout) root;
        this.recyclerClases = root.findViewById(R.id.recyclerClases);
        // findViewById returns null if fragment_clases has no such id, so a field can be null.
        this.progressBar = root.findViewById(R.id.progressBar);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentClasesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself, which the constructor casts; passing
        // true would return parent instead.
        View root = inflater.inflate(R.layout.fragment_clases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentClasesBinding(root);
    }
}
