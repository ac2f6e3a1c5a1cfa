/*
 * Drives the favourites flow through the real views. openClassOne clicks the first domain, then
 * its first class, to reach a diagnosis list. toggle clicks a row's heart icon and waits for both
 * the new drawable and its notice text. openFavourites reaches the favourites screen through the
 * toolbar menu. The helpers always click row 0, so each call must start from the domain list,
 * which is why the second test presses back before reopening it.
 */
package pe.evbelor.nanda

import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import pe.evbelor.nanda.domain.model.Diagnostico
import pe.evbelor.nanda.view.FavoritosFragment

/**
 * Jobs 5 and 6: a diagnosis's icon adds it to the favourites or removes it; the favourites screen
 * lists them.
 */
class FavoritesTest : AppTest() {
    /**
     * Returns the diagnosis rows only once at least one has appeared; callers index into the list,
     * so class one needs at least three diagnoses for rows 1 and 2 below.
     */
    private fun openClassOne(): List<View> {
        rows(R.id.recyclerDominios)[0].findViewById<View>(R.id.rowDominio).performClick()
        idle()
        rows(R.id.recyclerClases)[0].findViewById<View>(R.id.rowClase).performClick()
        waitUntil { rows(R.id.recyclerDiagnosticos).isNotEmpty() }
        return rows(R.id.recyclerDiagnosticos)
    }

    private fun icon(row: View) = row.findViewById<ImageView>(R.id.imgFavorito)

    /**
     * Both conditions must hold together, so an icon that changes without its notice, or the
     * reverse, does not let the test go on.
     */
    private fun toggle(icon: ImageView, expected: Int, notice: Int) {
        icon.performClick()
        waitUntil { isIcon(icon, expected) && activity.getString(notice) in texts() }
    }

    private fun openFavourites() {
        shadowOf(activity).clickMenuItem(R.id.action_favorites)
        idle()
    }

    @Test
    fun iconAddsThenRemovesTheFavourite() {
        // Row 1 here and row 2 in the next test, so the two tests work on different diagnoses.
        val icon = icon(openClassOne()[1])
        toggle(icon, R.drawable.ic_favorite_on, R.string.add_favoritos)
        // The second click on the same view must end on the off drawable with the delete notice,
        // so adding and removing are checked as a pair.
        toggle(icon, R.drawable.ic_favorite_off, R.string.delete_favoritos)
    }

    @Test
    fun favouritesScreenListsTheStoredOnesAndRemovesThem() {
        openFavourites()
        assertEquals(R.id.favoritosFragment, destination())
        assertEquals(activity.getString(R.string.lista_favoritos), title())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvNoneFavoritos).visibility)
        // The fragment is read from the nav host's child fragment manager so that its view model
        // can be inspected directly.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment as FavoritosFragment
        // Comparing with emptyList means a still-null value does not pass, so this waits for a
        // loaded, empty store and for loading to end before anything is added.
        waitUntil { screen.viewModel.favoritos.value == emptyList<Diagnostico>() && screen.viewModel._isLoading.value == false }

        // Back returns to the domain list, which openClassOne needs because it clicks that list's
        // first row.
        activity.onBackPressedDispatcher.onBackPressed()
        toggle(icon(openClassOne()[2]), R.drawable.ic_favorite_on, R.string.add_favoritos)
        openFavourites()
        waitUntil { rows(R.id.recyclerFavoritos).isNotEmpty() }
        // single() requires exactly one row: only the row-2 diagnosis was added, and it must show
        // the filled icon here too.
        val row = rows(R.id.recyclerFavoritos).single()
        assertEquals("Autocuidado irregular simulado", text(row, R.id.tvNombre))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvNoneFavoritos).visibility)
        assertTrue(isIcon(icon(row), R.drawable.ic_favorite_on))

        // Removing it from the favourites screen itself, then reopening that screen, must leave no
        // rows and bring the empty-state text back.
        toggle(icon(row), R.drawable.ic_favorite_off, R.string.delete_favoritos)
        openFavourites()
        assertEquals(0, rows(R.id.recyclerFavoritos).size)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvNoneFavoritos).visibility)
    }
}
