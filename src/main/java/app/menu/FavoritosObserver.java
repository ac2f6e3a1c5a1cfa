/*
 * Observer callback for FavoritosFragment. Kind 0 takes a Boolean loading flag and toggles
 * progressBarFavoritos. Any other kind takes a List and sets a new DiagnosticoAdapter on
 * recyclerFavoritos, passing the fragment as the adapter's third argument. No adapter is kept on
 * the fragment, so each emission replaces the displayed one.
 */
package app.menu;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DiagnosticoAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.evbelor.nanda.databinding.FragmentFavoritosBinding;
import pe.evbelor.nanda.view.FavoritosFragment;

public final class FavoritosObserver extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * 0 picks the loading branch and anything else picks the list branch.
     */
    public final int kind;
    public final FavoritosFragment fragment;

    public FavoritosObserver(FavoritosFragment favoritosFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = favoritosFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FavoritosFragment favoritosFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null flag fails this check rather than counting as false.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    FragmentFavoritosBinding favoritosBinding = favoritosFragment.binding;
                    Intrinsics.checkNotNull(favoritosBinding);
                    ((ProgressBar) favoritosBinding.progressBarFavoritos).setVisibility(View.VISIBLE);
                    return unit;
                }
                FragmentFavoritosBinding favoritosBinding2 = favoritosFragment.binding;
                Intrinsics.checkNotNull(favoritosBinding2);
                ((ProgressBar) favoritosBinding2.progressBarFavoritos).setVisibility(View.INVISIBLE);
                return unit;
            default:
                List list = (List) obj;
                FragmentFavoritosBinding favoritosBinding3 = favoritosFragment.binding;
                // The binding is required before requireContext and the list check, so the
                // callback must only run while the fragment's view binding is set.
                Intrinsics.checkNotNull(favoritosBinding3);
                RecyclerView recyclerView = (RecyclerView) favoritosBinding3.recyclerFavoritos;
                Context context = favoritosFragment.requireContext();
                Intrinsics.checkNotNull(list);
                recyclerView.setAdapter(new DiagnosticoAdapter(context, list, favoritosFragment, false, ""));
                return unit;
        }
    }
}
