package nanda.tasks

import pe.evbelor.nanda.viewmodel.MainViewModel

class LoadFavoritesTask(private val viewModel: MainViewModel) {
    suspend fun run() {
        viewModel. _isLoading.postValue(true)

            val favoritos = viewModel.repository.dataSource.favoritoDao
        .getAllFavoritos()

        // The favorites and the cleared loading flag are posted only when at least one favorite
        // exists.
        if (favoritos.isNotEmpty()) {
            viewModel.favoritos.postValue(favoritos)
            viewModel. _isLoading.postValue(false)
        }
    }
}
