/*
 * Wraps an inflated fragment_diagnosticos: inflate builds the view tree without attaching it and
 * adds it to parent only on request. The constructor resolves the container, the list and the
 * progress bar once by id, so later code reads fields instead of searching the tree.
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
 * View binding for fragment_diagnosticos.xml, as the generated one would be: its root and a field per view the code uses.
 */
public final class FragmentDiagnosticosBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout diagnosticosFragmentView;
    public final RecyclerView recyclerDiagnosticos;
    public final ProgressBar progressBar;

    private FragmentDiagnosticosBinding(View root) {
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.rootView = (ConstraintLayout) root;
        this.diagnosticosFragmentView = root.findViewById(R.id.diagnosticosFragmentView);
        this.recyclerDiagnosticos = root.findViewById(R.id.recyclerDiagnosticos);
        this.progressBar = root.findViewById(R.id.progressBar);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDiagnosticosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation still uses parent to build the root's LayoutParams, and it returns
        // the root rather than parent.
        View root = inflater.inflate(R.layout.fragment_diagnosticos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentDiagnosticosBinding(root);
    }
}
