/*
 * Built only through inflate, which inflates activity_main with no parent; the private constructor
 * then looks up the toolbar and the named container once by id.
 */
package pe.evbelor.nanda.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import pe.evbelor.nanda.R;

/**
 * View binding for activity_main.xml, as the generated one would be: its root and a field per view the code uses.
 */
public final class ActivityMainBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout MainActivityView;
    public final Toolbar toolbar;

    private ActivityMainBinding(View root) {
        // The cast needs activity_main's root to be a ConstraintLayout.
        this.rootView = (ConstraintLayout) root;
        this.MainActivityView = root.findViewById(R.id.MainActivityView);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_width and layout_height are not turned into
        // LayoutParams at this point.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
