package nanda.tasks

import pe.evbelor.nanda.viewmodel.MainViewModel

class LoadFavoritesTask(private val viewModel: MainViewModel) {
    suspend fun run() {
        viewModel. _isLoading.postValue(true)

            val favoritos = viewModel.repository.dataSource.favoritoDao
        .getAllFavoritos()

        // The favorites, none included, and the cleared loading flag are posted.
        viewModel.favoritos.postValue(favoritos)
        viewModel. _isLoading.postValue(false)
    }
}
