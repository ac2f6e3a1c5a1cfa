/*
 * Room storage for favourite diagnoses keyed by code, plus the Hilt module that builds one
 * database per app and hands out its DAO. Room runs the DAO's suspend calls on its own executor,
 * so callers may be on the main thread.
 */
package pe.evbelor.nanda.data

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pe.evbelor.nanda.domain.model.Diagnostico

@Entity(tableName = "favoritos")
data class FavoritoEntity(
    @PrimaryKey val code: String,
    val numdominio: String,
    val numclase: String,
    val evidencia: String,
    val nombre: String,
    val enfoque: String,
    val definicion: String,
    val isfavorito: Boolean
)

@Dao
interface FavoritoDao {
    /**
     * REPLACE overwrites a row with the same code, so saving one favourite twice still leaves a
     * single row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorito(favorito: FavoritoEntity)

    /**
     * Room maps rows onto Diagnostico by column name; code is text, so "100" sorts before "20".
     */
    @Query("SELECT * FROM favoritos ORDER BY code")
    suspend fun getAllFavoritos(): List<Diagnostico>

    /**
     * EXISTS gives 0 or 1, which Room returns as false or true without loading the row.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM favoritos WHERE code = :code)")
    suspend fun isFavorito(code: String): Boolean

    @Query("DELETE FROM favoritos WHERE code = :code")
    suspend fun deleteFavorito(code: String)
}

/**
 * With exportSchema false, Room writes no schema file at build time.
 */
@Database(entities = [FavoritoEntity::class], version = 1, exportSchema = false)
abstract class FavoritosDatabase : RoomDatabase() {
    abstract fun favoritoDao(): FavoritoDao
}

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): FavoritosDatabase =
        Room.databaseBuilder(context, FavoritosDatabase::class.java, "favoritos.db").build()

    @Provides
    fun provideFavoritoDao(database: FavoritosDatabase): FavoritoDao = database.favoritoDao()
}
