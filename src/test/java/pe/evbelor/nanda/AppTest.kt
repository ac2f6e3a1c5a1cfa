/*
 * Base for Robolectric UI tests: every test starts on a freshly launched MainActivity on a 360×640
 * dp xhdpi screen and is torn down afterwards. The helpers drive the main looper, wait on
 * background work, lay out lists and read back titles, icons and screen text.
 */
package pe.evbelor.nanda

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import pe.evbelor.nanda.view.MainActivity

/**
 * Starts MainActivity as the launcher does and gives the tests a user's view of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {
    lateinit var controller: ActivityController<MainActivity>
    lateinit var activity: MainActivity

    @Before
    fun launch() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // setup() runs create, start, postCreate, resume and visible, so the activity is on screen
        // before idle runs queued work.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller.get()
        idle()
    }

    /** Destroying the activity dismisses its notices, so Material's notice queue starts empty in the next test. */
    @After
    fun clearStatics() {
        controller.pause().stop().destroy()
        idle()
        // Firebase keeps its apps in static state; without clearing it, the next test's launch
        // would meet an app that already exists.
        FirebaseApp.clearInstancesForTest()
        // Night mode is process-wide as well, and resetting it keeps one test's theme from leaking
        // into the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper, its clock too (notices animate), until [done] holds: Room and the IO
     * dispatcher work on their own threads.
     */
    fun waitUntil(done: () -> Boolean) {
        repeat(500) {
            // Each round advances the clock 20 ms and runs what has fallen due; 500 rounds allow
            // 10 s of looper time and at least 5 s of real sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The rows a list shows, laid out where the screen puts it. */
    fun rows(listId: Int): List<View> {
        idle()
        val list = activity.findViewById<RecyclerView>(listId)
        // A list that has not been laid out has width 0, so 720×1000 px is used; at xhdpi, 720 px
        // matches the 360 dp screen width.
        val width = View.MeasureSpec.makeMeasureSpec(list.width.takeIf { it > 0 } ?: 720, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(list.height.takeIf { it > 0 } ?: 1000, View.MeasureSpec.EXACTLY)
        list.measure(width, height)
        // After this layout only the children that fit exist, so the result holds the visible
        // rows, not every adapter item.
        list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + list.measuredHeight)
        return (0 until list.childCount).map(list::getChildAt)
    }

    fun menuItem(id: Int) = activity.binding.toolbar.menu.findItem(id)

    fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    fun title() = activity.supportActionBar!!.title.toString()

    fun subtitle() = activity.supportActionBar!!.subtitle.toString()

    fun destination() = activity.navController.currentDestination!!.id

    /**
     * Drawables loaded from one resource share a constant state, so this equality tells which icon
     * is set without comparing pixels.
     */
    fun isIcon(image: ImageView, drawableId: Int) =
        image.drawable.constantState == activity.getDrawable(drawableId)!!.constantState

    /** The texts on screen, notices included. */
    fun texts(view: View = activity.window.decorView): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
