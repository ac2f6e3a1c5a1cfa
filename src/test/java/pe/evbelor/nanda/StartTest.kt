package pe.evbelor.nanda

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pe.evbelor.nanda.view.MainActivity

/**
 * Job 1 and 2: the launcher starts MainActivity, whose first screen lists the domains. Run alone
 * (README) it prints what the screen shows and saves target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    @Test
    fun launcherShowsTheDomainList() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerDominios)
        val bar = activity.supportActionBar!!
        println("Title: ${bar.title}\nSubtitle: ${bar.subtitle}")
        val rows = (0 until recycler.childCount).map { i ->
            val row = recycler.getChildAt(i)
            listOf(R.id.tvNumDominio, R.id.tvNombreDominio, R.id.tvDescripcion, R.id.tvCantClases, R.id.tvCantDiagnosticos)
                .joinToString(" | ") { row.findViewById<TextView>(it).text }
        }
        rows.forEach(::println)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertEquals(activity.getString(R.string.app_name), bar.title)
        assertEquals(activity.getString(R.string.app_subname), bar.subtitle)
        assertEquals(4, rows.size)
        assertEquals(android.view.View.INVISIBLE, activity.findViewById<android.view.View>(R.id.progressBar).visibility)
    }
}
