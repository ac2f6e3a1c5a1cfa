/*
 * Loads every domain from the bundled JSON resource into the view model, raising the loading flag
 * first and publishing the parsed list when it has entries.
 */
package nanda.tasks

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import pe.evbelor.nanda.R
import pe.evbelor.nanda.domain.model.Dominio
import pe.evbelor.nanda.view.MainActivity
import pe.evbelor.nanda.viewmodel.MainViewModel

fun LoadDominiosTask(viewModel: MainViewModel): suspend CoroutineScope.() -> Unit = { loadDominios(viewModel) }

suspend fun loadDominios(viewModel: MainViewModel) {
    viewModel._isLoading.value = true
    val context = viewModel.repository.dataSource.appContextHolder.context
    val lista = try {
        val jsonString = context.resources.openRawResource(R.raw.dominios).bufferedReader().use { it.readText() }
        val tipoLista = object : TypeToken<List<Dominio>>() {}
        Gson().fromJson<List<Dominio>>(jsonString, tipoLista.type)
    } catch (e: Exception){
        (context as MainActivity).crashlytics.recordException(e)
        throw e
    }
    // An empty list leaves both dominios and the loading flag as they were.
    if (lista.isEmpty() == false) {
        viewModel.dominios.value = lista
        viewModel._isLoading.value = false
    }
}
