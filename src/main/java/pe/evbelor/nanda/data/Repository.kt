/*
 * Data layer: JsonService re-reads and filters the bundled diagnoses on every call, and
 * LocalDataSource groups it with the favourites DAO and the application context. Repository only
 * holds that data source, and callers reach through it directly.
 */
package pe.evbelor.nanda.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pe.evbelor.nanda.R
import pe.evbelor.nanda.domain.model.Diagnostico

class AppContextHolder @Inject constructor(@ApplicationContext val context: Context)

/**
 * Reads the diagnoses shipped in res/raw.
 */
class JsonService @Inject constructor(private val appContextHolder: AppContextHolder) {
    /**
     * Parses the whole file on every call; the filter uses exact, case-sensitive equality, so
     * ("1", "2") keeps only entries whose numdominio is "1" and whose numclase is "2".
     */
    fun getDiagnosticosFiltrados(numdominio: String, numclase: String): List<Diagnostico> {
        val json = appContextHolder.context.resources.openRawResource(R.raw.diagnosticos)
            .bufferedReader().use { it.readText() }
        val lista: List<Diagnostico> = Gson().fromJson(json, object : TypeToken<List<Diagnostico>>() {}.type)
        return lista.filter { it.numdominio == numdominio && it.numclase == numclase }
    }
}

/**
 * The app's data: raw JSON through jsonService and the favourites database through favoritoDao.
 */
class LocalDataSource @Inject constructor(
    val appContextHolder: AppContextHolder,
    val jsonService: JsonService,
    val favoritoDao: FavoritoDao
) {
    /**
     * Decided by the code alone, whatever the other fields hold.
     */
    suspend fun checkFavorito(diagnostico: Diagnostico): Boolean = favoritoDao.isFavorito(diagnostico.code)
}

class Repository @Inject constructor(val dataSource: LocalDataSource)
