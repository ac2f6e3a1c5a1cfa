package nanda.tasks

import pe.evbelor.nanda.domain.model.Diagnostico
import pe.evbelor.nanda.domain.model.toFavoritoEntity
import pe.evbelor.nanda.viewmodel.MainViewModel

class AddFavoriteTask(private val viewModel: MainViewModel, private val diagnostico: Diagnostico) {

    /**
     * Converts the diagnosis to its favorite entity and inserts it through the view model's
     * favorites DAO.
     */
    suspend fun run() {
        viewModel.repository.dataSource.favoritoDao
            .insertFavorito(
                diagnostico.toFavoritoEntity()
            )

    }
}
