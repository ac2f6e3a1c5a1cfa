package pe.evbelor.nanda.domain.model

import pe.evbelor.nanda.data.FavoritoEntity

/**
 * The stored row is marked favourite, so the favourites list shows its icon on.
 */
fun Diagnostico.toFavoritoEntity() =
    FavoritoEntity(code, numdominio, numclase, evidencia, nombre, enfoque, definicion, true)
