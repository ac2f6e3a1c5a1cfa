/*
 * ItemClickHandler invokes this on the adapter's listener for rows tagged 1.
 */
package adapter;

import pe.evbelor.nanda.domain.model.Clase;

/**
 * Receives the class row the user tapped.
 */
public interface OnClaseClickListener {
    void onClaseClick(Clase clase);
}
