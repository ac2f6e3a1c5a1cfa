/*
 * Asks the data source whether a diagnosis is a favourite and writes the answer to the LiveData,
 * which needs the main thread.
 */
package nanda.tasks

import androidx.lifecycle.MutableLiveData
import pe.evbelor.nanda.domain.model.Diagnostico
import pe.evbelor.nanda.viewmodel.MainViewModel

suspend fun checkFavorito(viewModel: MainViewModel, diagnostico: Diagnostico, result: MutableLiveData<Boolean>) {
    val isFavorito = viewModel.repository.dataSource.checkFavorito(diagnostico)
    result.value = isFavorito
}
