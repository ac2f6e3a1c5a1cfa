/*
 * ItemClickHandler invokes this for rows whose tag is anything but 1.
 */
package adapter;

import pe.evbelor.nanda.domain.model.Dominio;

/**
 * Receives the domain row the user tapped.
 */
public interface OnDominioClickListener {
    void onDominioClick(Dominio dominio);
}
