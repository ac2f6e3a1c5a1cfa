/*
 * Screen state shared by the fragments: the nanda.tasks functions write its LiveData fields and
 * the screens observe them. Its operations launch those tasks in viewModelScope, so unfinished
 * work is cancelled when the ViewModel is cleared.
 */
package pe.evbelor.nanda.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nanda.tasks.LoadFavoritesTask
import nanda.tasks.checkFavorito
import nanda.tasks.saveFavorito
import nanda.tasks.searchDiagnosticos
import pe.evbelor.nanda.data.Repository
import pe.evbelor.nanda.domain.model.Clase
import pe.evbelor.nanda.domain.model.Diagnostico
import pe.evbelor.nanda.domain.model.Dominio

/**
 * The diagnoses a search found; null when it found none.
 */
class SearchResult(val item: ArrayList<Diagnostico>?)

@HiltViewModel
class MainViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    val _isLoading = MutableLiveData<Boolean>()
    val dominios = MutableLiveData<List<Dominio>>()
    val clases = MutableLiveData<List<Clase>>()
    val diagnosticos = MutableLiveData<List<Diagnostico>>()
    val favoritos = MutableLiveData<List<Diagnostico>>()

    /**
     * Each search answers once, on the LiveData that was current when it started; a later observer
     * gets a fresh one and so never sees an earlier search's result.
     */
    var searchResult = MutableLiveData<SearchResult>()
        private set

    fun searchDiagnostico(query: String) {
        val result = searchResult
        // Call order matters: an observer must subscribe to searchResult before calling this,
        // because afterwards the property already points at a fresh object.
        searchResult = MutableLiveData()
        viewModelScope.launch {
            searchDiagnosticos(this@MainViewModel, query)
            // diagnosticos is non-null here because searchDiagnosticos sets it before returning
            // normally; zero hits give SearchResult(null), and two hits give a new ArrayList
            // holding those two.
            result.value = SearchResult(diagnosticos.value!!.takeIf { it.isNotEmpty() }?.let { ArrayList(it) })
        }
    }

    /**
     * Answers whether the diagnosis was a favourite; the observer then adds or deletes it.
     */
    fun toggleFavorite(diagnostico: Diagnostico): LiveData<Boolean> {
        // Each call gets its own LiveData, so each toggle's answer reaches only whoever observes
        // that call's result.
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch { checkFavorito(this@MainViewModel, diagnostico, result) }
        return result
    }

    fun addFavorito(diagnostico: Diagnostico) =
        viewModelScope.launch { saveFavorito(this@MainViewModel, diagnostico) }

    /**
     * Removes by code straight through the DAO, and nothing reports when the removal has finished.
     */
    fun deleteFavorito(diagnostico: Diagnostico) =
        viewModelScope.launch { repository.dataSource.favoritoDao.deleteFavorito(diagnostico.code) }

    fun loadFavoritos() = viewModelScope.launch { LoadFavoritesTask(this@MainViewModel).run() }
}
