/*
 * Case-insensitive search over the bundled diagnoses: it parses the raw JSON twice, once as
 * shipped and once lowercased. It matches the query in the lowercased copy and maps each hit back
 * to the shipped entries that share its three keys. The found list and the loading flag go out
 * through the view model's LiveData, and MainViewModel.searchDiagnostico reads them once this
 * returns.
 */
package nanda.tasks

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import pe.evbelor.nanda.R
import pe.evbelor.nanda.domain.model.Diagnostico
import pe.evbelor.nanda.view.MainActivity
import pe.evbelor.nanda.viewmodel.MainViewModel

suspend fun searchDiagnosticos(viewModel: MainViewModel, query: String) {
    // Setting value needs the main thread; MainViewModel calls this from viewModelScope, whose
    // dispatcher is the main one.
    viewModel._isLoading.value = true
    val context = viewModel.repository.dataSource.appContextHolder.context
    val diagnosticosFound = arrayListOf<Diagnostico>()

    try {
        // Locale.ROOT keeps lowercasing the same on every device locale.
        val queryLowerCase = query.lowercase(Locale.ROOT)
        val jsonString = context.resources.openRawResource(R.raw.diagnosticos).bufferedReader().use { it.readText() }
        // This lowercases every field, including the keys used below to pair entries.
        val jsonStringLowerCase = jsonString.lowercase(Locale.ROOT)

        // The anonymous subclass keeps List<Diagnostico> at runtime, so Gson builds Diagnostico
        // objects and not maps.
        val tipoLista = object : TypeToken<List<Diagnostico>>() {}
        val diagnosticos = Gson().fromJson<List<Diagnostico>>(
            jsonString, tipoLista.type
        )
        val diagnosticosLowerCase = Gson().fromJson<List<Diagnostico>>(
            jsonStringLowerCase, tipoLista.type
        )

        // Match on the lowercased copy, then return the matching original entries
        val diagnosticosMatch = diagnosticosLowerCase.filter {
            // This is a substring match, so an empty query matches every entry.
            it.nombre.contains(queryLowerCase) ||
                it.definicion.contains(queryLowerCase) }

        // Pairing needs numdominio, numclase and code to have no uppercase letters. Originals
        // sharing all three keys are each added.
        diagnosticosMatch.forEach { dl ->
            diagnosticos.forEach { d ->
                if (dl.numdominio == d.numdominio &&
                    dl.numclase == d.numclase &&
                    dl.code == d.code) {
                        // Example: the query "Dolor" becomes "dolor" and matches the lowercased
                        // name "episodio de dolor leve simulado"; the shipped entry with the same
                        // three keys is added with its original capitals.
                        diagnosticosFound.add(d)
                }
            }
        }
    } catch (e: Exception){
        (context as MainActivity).crashlytics.recordException(e)
        // After a failure the rethrow skips the lines below, so the loading flag stays true and
        // diagnosticos keeps its previous list.
        throw e
    }

    // No matches shows an empty list, and loading ends either way.
    viewModel.diagnosticos.value = diagnosticosFound
    viewModel._isLoading.value = false

}
