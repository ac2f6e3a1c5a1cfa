/*
 * Reads each domain row's five text fields, prints them with the toolbar title and subtitle, and
 * draws the decor view into an ARGB bitmap saved as PNG before asserting anything, so the printout
 * and image are produced even when an assertion then fails. Native graphics mode on the class
 * makes the drawing produce real pixels.
 */
package pe.evbelor.nanda

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * Jobs 1 and 2: the launcher starts MainActivity, whose first screen lists the domains. Run alone
 * (README) it prints what the screen shows and saves target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {
    @Test
    fun launcherShowsTheDomainList() {
        // Each row becomes one pipe-joined string in the order number, name, description, class
        // count, diagnosis count, as in the first row asserted below.
        val rows = rows(R.id.recyclerDominios).map { row ->
            listOf(R.id.tvNumDominio, R.id.tvNombreDominio, R.id.tvDescripcion, R.id.tvCantClases, R.id.tvCantDiagnosticos)
                .joinToString(" | ") { text(row, it) }
        }
        println("Title: ${title()}\nSubtitle: ${subtitle()}")
        rows.forEach(::println)
        val root = activity.window.decorView
        // The bitmap takes the decor view's size, so the window must already be laid out, since
        // createBitmap throws on a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target folder must already exist under the working directory, or opening the stream
        // throws; PNG is lossless, so the quality of 100 has no effect.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertEquals(activity.getString(R.string.app_name), title())
        assertEquals(activity.getString(R.string.app_subname), subtitle())
        assertEquals("Dominio 1 | Bienestar cotidiano | Agrupa respuestas inventadas sobre hábitos diarios de la persona. | 2 clases | 5 diagnósticos", rows[0])
        assertEquals(4, rows.size)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.progressBar).visibility)
    }
}
