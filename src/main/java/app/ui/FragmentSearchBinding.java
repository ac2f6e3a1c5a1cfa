/*
 * Built only through inflate, which inflates fragment_search detached, adds the root to parent if
 * asked, and hands it to the private constructor that looks each view up once by id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pe.evbelor.nanda.R;

/**
 * View binding for fragment_search.xml, as the generated one would be: its root and a field per view the code uses.
 */
public final class FragmentSearchBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout searchFragmentView;
    public final RecyclerView recyclerSearch;

    private FragmentSearchBinding(View root) {
        // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
        this.rootView = (ConstraintLayout) root;
        this.searchFragmentView = root.findViewById(R.id.searchFragmentView);
        this.recyclerSearch = root.findViewById(R.id.recyclerSearch);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout's own root rather than parent, and the constructor
        // needs that root; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSearchBinding(root);
    }
}
