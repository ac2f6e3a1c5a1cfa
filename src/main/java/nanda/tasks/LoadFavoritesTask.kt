package nanda.tasks

import pe.evbelor.nanda.viewmodel.MainViewModel

class LoadFavoritesTask(private val viewModel: MainViewModel) {
    suspend fun run() {
        viewModel. _isLoading.postValue(true)

            val favoritos = viewModel. localDataProvider
        .getAllFavoritos()

        // The favorites and the cleared loading flag are posted only when at least one favorite
        // exists.
        if (favoritos.isNotEmpty()) {
            viewModel. _diagnosticos.postValue(favoritos)
            viewModel. _isLoading.postValue(false)
        }
    }
}
