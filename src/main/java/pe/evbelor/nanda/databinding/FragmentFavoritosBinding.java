/*
 * Holds the views of fragment_favoritos: the container, the favourites list, a text view and a
 * progress bar. Each is found once by id after inflate creates the tree detached and attaches it
 * if asked.
 */
package pe.evbelor.nanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pe.evbelor.nanda.R;

/**
 * View binding for fragment_favoritos.xml, as the generated one would be: its root and a field per view the code uses.
 */
public final class FragmentFavoritosBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout favoritosFragmentView;
    public final RecyclerView recyclerFavoritos;
    public final TextView tvNoneFavoritos;
    public final ProgressBar progressBarFavoritos;

    private FragmentFavoritosBinding(View root) {
        // The cast needs a ConstraintLayout root, and each findViewById gives null when the layout
        // lacks the id.
        this.rootView = (ConstraintLayout) root;
        this.favoritosFragmentView = root.findViewById(R.id.favoritosFragmentView);
        this.recyclerFavoritos = root.findViewById(R.id.recyclerFavoritos);
        this.tvNoneFavoritos = root.findViewById(R.id.tvNoneFavoritos);
        this.progressBarFavoritos = root.findViewById(R.id.progressBarFavoritos);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFavoritosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root while parent still shapes its
        // LayoutParams; the root is added to parent below only on request.
        View root = inflater.inflate(R.layout.fragment_favoritos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentFavoritosBinding(root);
    }
}
