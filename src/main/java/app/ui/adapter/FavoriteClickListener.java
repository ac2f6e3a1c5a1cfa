package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import checks.NullChecks;

import com.google.android.gms.internal.ads.gr;

import pe.evbelor.nanda.domain.model.Diagnostico;

/**
 * Built per bound row, it captures the adapter, the binding and the item, so a click always
 * reports the item the row showed when it was bound.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final Diagnostico item;
    public final DiagnosticoAdapter owner;
    public final gr binding;

    public FavoriteClickListener(DiagnosticoAdapter owner, gr binding, Diagnostico item) {
        this.owner = owner;
        this.binding = binding;
        this.item = item;

    }

    @Override
    public final void onClick(View view) {
        DiagnosticoAdapter owner = this.owner;
        NullChecks.checkParameter("this$0", owner);
        gr binding = this.binding;
        NullChecks.checkParameter("$this_with", binding);
        Diagnostico item = this.item;
        NullChecks.checkParameter("$item", item);
        // binding.t is handed on as the view to update, so it must be an ImageView or this cast
        // throws.
        ImageView imgFavorito = (ImageView) binding.t;
        NullChecks.checkValue("imgFavorito", imgFavorito);
        owner.favoriteListener.onFavoriteClick(imgFavorito, item);
    }
}
