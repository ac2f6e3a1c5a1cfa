/*
 * Built per row with the adapter, a tag and the row's item; on click it reads the adapter's
 * listener and casts both the listener and the item to the pair the tag selects.
 */
package clicks;

import android.view.View;

import adapter.OnClaseClickListener;
import adapter.OnDominioClickListener;
import app.ui.adapter.ItemAdapter;
import pe.evbelor.nanda.domain.model.Clase;
import pe.evbelor.nanda.domain.model.Dominio;

/**
 * Row click of ItemAdapter: tag 1 hands the Clase to the adapter's OnClaseClickListener, tag 2 the
 * Dominio to its OnDominioClickListener.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final int tag;
    public final Object item;

    public ItemClickHandler(ItemAdapter adapter, int tag, Object item) {
        this.adapter = adapter;
        this.tag = tag;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Any tag but 1 takes the Dominio path; a listener or an item of the wrong type fails here
        // with ClassCastException.
        if (tag == 1) {
            ((OnClaseClickListener) adapter.listener).onClaseClick((Clase) item);
        } else {
            ((OnDominioClickListener) adapter.listener).onDominioClick((Dominio) item);
        }
    }
}
