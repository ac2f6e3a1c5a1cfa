/*
 * Receives the favourite icon view and the diagnostico whose row was clicked.
 */
package app.ui.adapter;

import android.widget.ImageView;

import pe.evbelor.nanda.domain.model.Diagnostico;

public interface OnFavoriteClickListener {
    public void onFavoriteClick(ImageView view, Diagnostico diagnostico);
}
