/*
 * Runs a diagnosis search by query and category. It sets the loading flag, calls
 * jsonService.getDiagnosticosFiltrados on Dispatchers.IO, posts the result to diagnosticos and
 * then clears the flag. invoke delegates to run, so an instance serves as a suspend
 * (CoroutineScope) -> Unit.
 */
package nanda.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.evbelor.nanda.viewmodel.MainViewModel

class SearchDiagnosticosTask(
    private val viewModel: MainViewModel,
    private val query: String,
    private val category: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.
            _isLoading.postValue(true)
            val lp = viewModel.
                repository.dataSource
                .jsonService

            // Obtén la lista de diagnosticos filtrados
            val diagnosticosFiltrados = withContext(Dispatchers.IO) {
                lp.getDiagnosticosFiltrados(query, category)
            }

            // Actualiza el valor de diagnosticos con la lista filtrada
        viewModel.
            diagnosticos.postValue(diagnosticosFiltrados)
        viewModel.
            _isLoading.postValue(false)
    }

}
