/*
 * Click listener for one diagnostico row that captures the adapter, the row binding and the item
 * when built, and on click passes the row's imgFavorito view and the item to the adapter's
 * favorite listener.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import checks.NullChecks;

import pe.evbelor.nanda.databinding.ItemDiagnosticoBinding;
import pe.evbelor.nanda.domain.model.Diagnostico;

public final class FavoriteClickListener implements View.OnClickListener {
    public final Diagnostico item;
    public final DiagnosticoAdapter owner;
    public final ItemDiagnosticoBinding binding;

    public FavoriteClickListener(DiagnosticoAdapter owner, ItemDiagnosticoBinding binding, Diagnostico item) {
        this.owner = owner;
        this.binding = binding;
        this.item = item;

    }

    /**
     * Each captured value is checked before use, and the favorite listener is fetched from the
     * adapter at click time rather than stored here.
     */
    @Override
    public final void onClick(View view) {
        DiagnosticoAdapter owner = this.owner;
        NullChecks.checkParameter("this$0", owner);
        ItemDiagnosticoBinding binding = this.binding;
        NullChecks.checkParameter("$this_with", binding);
        Diagnostico item = this.item;
        NullChecks.checkParameter("$item", item);
        // The favourite icon is handed on as the view to update.
        ImageView imgFavorito = binding.imgFavorito;
        NullChecks.checkValue("imgFavorito", imgFavorito);
        owner.getItemFavoritoClickListener().onFavoriteClick(imgFavorito, item);
    }
}
