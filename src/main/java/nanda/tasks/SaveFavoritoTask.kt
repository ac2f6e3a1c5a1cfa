/*
 * Stores a diagnosis as a favourite by converting it to its entity form and inserting it through
 * the DAO.
 */
package nanda.tasks

import pe.evbelor.nanda.domain.model.Diagnostico
import pe.evbelor.nanda.domain.model.toFavoritoEntity
import pe.evbelor.nanda.viewmodel.MainViewModel

suspend fun saveFavorito(viewModel: MainViewModel, diagnostico: Diagnostico) {
    val dataSource = viewModel.repository.dataSource
    val favoritoDao = dataSource.favoritoDao
    val favorito = diagnostico.toFavoritoEntity()
    favoritoDao.insertFavorito(favorito)
}
