/*
 * Finds the display name of one domain by reading the bundled domains JSON resource, parsing it
 * with Gson and storing the matching name in a shared reference cell.
 */
package nanda.tasks

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import pe.evbelor.nanda.R
import pe.evbelor.nanda.domain.model.Dominio
import pe.evbelor.nanda.viewmodel.MainViewModel

/**
 * Wraps the lookup as a coroutine block so it can be handed to a coroutine launcher.
 */
fun LoadDominioNameTask(viewModel: MainViewModel, numDominio: String, callback: Ref.ObjectRef<String>): suspend CoroutineScope.() -> Unit =
    { loadDominioName(viewModel, numDominio, callback) }

suspend fun loadDominioName(viewModel: MainViewModel, numDominio: String, callback: Ref.ObjectRef<String>) {
    val context = viewModel.repository.dataSource.appContextHolder.context
    val jsonString = context.resources.openRawResource(R.raw.dominios).bufferedReader().use { it.readText() }
    val tipoLista = object : TypeToken<List<Dominio>>() {}
    val lista: List<Dominio> = Gson().fromJson(jsonString, tipoLista.type)
    // Throws if no entry has this numDominio, because the result is forced non-null.
    val dominio = lista.find { it.numdominio == numDominio }!!
    callback.element = dominio.nombredominio
}
