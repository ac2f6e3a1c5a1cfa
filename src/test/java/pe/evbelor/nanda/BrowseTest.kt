/*
 * Each test starts on the domain list from AppTest and checks what the user sees: destinations,
 * toolbar title and subtitle, row texts, the favourite icon and the progress bar. Both filled and
 * empty entries are covered.
 */
package pe.evbelor.nanda

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 3 and 4: a domain opens its classes, a class opens its diagnoses, Up and Back go back.
 */
class BrowseTest : AppTest() {
    private fun openDomain(position: Int) {
        // rows lays the list out first, so position must fall among the rows that fit on screen.
        rows(R.id.recyclerDominios)[position].findViewById<View>(R.id.rowDominio).performClick()
        idle()
    }

    @Test
    fun domainOpensItsClassesAndAClassItsDiagnoses() {
        openDomain(0)
        assertEquals(R.id.clasesFragment, destination())
        assertEquals("Dominio 1: Bienestar cotidiano", title())
        assertEquals("2 clases - 5 diagnósticos", subtitle())
        val clases = rows(R.id.recyclerClases)
        assertEquals(listOf("Rutinas personales", "Percepción corporal"), clases.map { text(it, R.id.tvNombreClase) })
        assertEquals("Clase 2", text(clases[1], R.id.tvNumClase))
        assertEquals("2 diagnósticos", text(clases[1], R.id.tvCantDiagnosticos))

        clases[1].findViewById<View>(R.id.rowClase).performClick()
        // Polls instead of calling idle once, since the diagnoses arrive only after work outside
        // the main looper.
        waitUntil { rows(R.id.recyclerDiagnosticos).isNotEmpty() }
        assertEquals(R.id.diagnosticosFragment, destination())
        assertEquals("Dominio 1: Bienestar cotidiano", title())
        assertEquals("Clase 2: Percepción corporal", subtitle())
        val diagnosticos = rows(R.id.recyclerDiagnosticos)
        assertEquals(listOf("Código 90201", "Código 90202"), diagnosticos.map { text(it, R.id.tvCodDiagnostico) })
        assertEquals("Episodio de dolor leve simulado", text(diagnosticos[0], R.id.tvNombre))
        assertTrue(isIcon(diagnosticos[0].findViewById(R.id.imgFavorito), R.drawable.ic_favorite_off))
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.progressBar).visibility)

        // android.R.id.home is the toolbar's Up button, which returns from the diagnoses to the
        // classes.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        idle()
        assertEquals(R.id.clasesFragment, destination())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.dominiosFragment, destination())
    }

    @Test
    fun emptyDomainOrClassShowsNoRowsAndStopsLoading() {
        val progressBar = { activity.findViewById<View>(R.id.progressBar).visibility }
        // Position 3 is the fourth domain, which has no classes; loading must still end with the
        // bar invisible.
        openDomain(3)
        assertEquals("Dominio 4: Dominio reservado", title())
        assertEquals(0, rows(R.id.recyclerClases).size)
        assertEquals(View.INVISIBLE, progressBar())

        // No idle is needed before openDomain, because rows idles the looper before reading the
        // list.
        activity.onBackPressedDispatcher.onBackPressed()
        openDomain(2)
        rows(R.id.recyclerClases)[1].findViewById<View>(R.id.rowClase).performClick()
        // An empty class yields no row to wait for, so the wait is on the progress bar instead.
        waitUntil { progressBar() == View.INVISIBLE }
        assertEquals(R.id.diagnosticosFragment, destination())
        assertEquals(0, rows(R.id.recyclerDiagnosticos).size)
    }
}
