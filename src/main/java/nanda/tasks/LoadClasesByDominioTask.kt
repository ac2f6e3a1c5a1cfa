/*
 * Loads the classes of one domain. It raises the loading flag, reads the raw clases JSON resource,
 * parses it with Gson, keeps the entries whose numdominio equals numDominio exactly, posts them to
 * clases and clears the flag. An instance can be passed wherever a suspend (CoroutineScope) ->
 * Unit is expected, and invoke simply calls run.
 */
package nanda.tasks

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import pe.evbelor.nanda.R
import pe.evbelor.nanda.domain.model.Clase
import pe.evbelor.nanda.view.MainActivity
import pe.evbelor.nanda.viewmodel.MainViewModel

class LoadClasesByDominioTask(private val viewModel: MainViewModel, private val numDominio: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel. _isLoading.postValue(true)
            val ctx = viewModel.repository.dataSource
                .appContextHolder.context

            val clasesPorDominio = try {
                val archivoClases = ctx.resources.openRawResource(R.raw.clases)
                    .bufferedReader().use { it.readText() }

                val gson = Gson()
                // The anonymous TypeToken subclass keeps the generic List<Clase> type, which Gson
                // needs because the type argument is erased at runtime.
                val tipoLista = object : TypeToken<List<Clase>>() {}.type

                val listaClases: List<Clase> = gson.fromJson(archivoClases, tipoLista)

                listaClases.filter {
                    it.numdominio == numDominio
                }
            } catch (e: Exception) {
                (ctx as MainActivity).crashlytics.recordException(e)
                // The failure is reported and then rethrown, so the caller sees it and clases is
                // not updated.
                throw e
            }

            viewModel.clases.postValue(clasesPorDominio)
            viewModel. _isLoading.postValue(false)

    }
}
