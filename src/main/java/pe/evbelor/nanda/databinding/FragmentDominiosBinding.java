/*
 * Holds the views of fragment_dominios: inflate creates the tree detached and attaches it to
 * parent only when attachToParent is true. The constructor looks up the domain list and its
 * progress bar once.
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
 * View binding for fragment_dominios.xml, as the generated one would be: its root and a field per view the code uses.
 */
public final class FragmentDominiosBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerDominios;
    public final ProgressBar progressBar;

    private FragmentDominiosBinding(View root) {
        // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
        this.rootView = (ConstraintLayout) root;
        this.recyclerDominios = root.findViewById(R.id.recyclerDominios);
        this.progressBar = root.findViewById(R.id.progressBar);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDominiosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dominios, parent, false);
        if (attachToParent) {
            // Reached only when asked; parent must then be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return new FragmentDominiosBinding(root);
    }
}
