/*
 * Exercises text and voice search through the toolbar SearchView and voice item, checking the
 * navigation destination, the toolbar texts and the result rows. A query with matches opens the
 * results screen, titled with the query and counted in the subtitle, and that screen hides the
 * search and voice items until it is left. A query without matches stays on the current screen and
 * shows a toast. Each search adds one results screen to the back stack. Voice search is checked
 * with a recognizer registered in the shadow package manager, feeding result intents back in, and
 * without one, where a dialog offers a store page.
 */
package pe.evbelor.nanda

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.speech.RecognizerIntent
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import pe.evbelor.nanda.viewmodel.MainViewModel

/**
 * Jobs 7 and 8: text and voice search open the results screen.
 */
class SearchTest : AppTest() {
    private fun submit(query: String) {
        (activity.menuItem.actionView as SearchView).setQuery(query, true)
        idle()
    }

    @Test
    fun submittedQueryShowsItsMatchesHighlighted() {
        submit("Dolor")
        assertEquals(R.id.diagnosticoDetailFragment, destination())
        assertEquals("Búsqueda: Dolor", title())
        assertEquals("2 resultados", subtitle())
        val names = rows(R.id.recyclerSearch).map { it.findViewById<TextView>(R.id.tvNombre).text }
        // The query Dolor finds lower-case dolor in both names, so matching ignores case; the
        // order is the one the list shows.
        assertEquals(listOf("Riesgo de dolor inventado", "Episodio de dolor leve simulado"), names.map { it.toString() })
        val span = (names[0] as Spanned).getSpans(0, names[0].length, BackgroundColorSpan::class.java).single()
        // Worked example: in "Riesgo de dolor inventado" the prefix "Riesgo de " is 10 characters,
        // so the highlight must start at index 10, where "dolor" begins.
        assertEquals(10, (names[0] as Spanned).getSpanStart(span))
        // Both search entries stay hidden while the results screen is shown.
        assertFalse(menuItem(R.id.action_search).isVisible)
        assertFalse(menuItem(R.id.action_voice).isVisible)
    }

    @Test
    fun queryWithoutMatchesShowsNotFoundAndStays() {
        submit("zzz")
        assertEquals("Diagnostico not found: zzz", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.dominiosFragment, destination())
        // ViewModelProvider on the activity returns the MainViewModel already in its store if one
        // exists, so this reads the loading flag the screens share; it must be false, not still
        // loading.
        assertEquals(false, ViewModelProvider(activity)[MainViewModel::class.java]._isLoading.value)
    }

    @Test
    fun resultsHideSearchOnlyWhileTheyShow() {
        // Starting from favourites makes the back press below return there rather than to the
        // domain list.
        shadowOf(activity).clickMenuItem(R.id.action_favorites)
        submit("sueño")
        assertFalse(menuItem(R.id.action_search).isVisible)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.favoritosFragment, destination())
        // The search item returns once the results screen is left.
        assertTrue(menuItem(R.id.action_search).isVisible)
    }

    @Test
    fun searchingAgainOpensTheNewResultsOnce() {
        submit("dolor")
        submit("sueño")
        assertEquals("Búsqueda: sueño", title())
        // sueño matches one diagnosis whose name lacks the word, so the search also looks at
        // fields other than the name.
        assertEquals("Descanso nocturno alterado", text(rows(R.id.recyclerSearch).single(), R.id.tvNombre))
        // Each back undoes one search: sueño's results, then dolor's, then the domain list, so a
        // repeated search adds exactly one screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("Búsqueda: dolor", title())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.dominiosFragment, destination())
    }

    @Test
    fun resultIconTogglesTheFavourite() {
        submit("sueño")
        val icon = rows(R.id.recyclerSearch).single().findViewById<ImageView>(R.id.imgFavorito)
        // Result rows carry the same favourite icon as the class lists, and clicking it must turn
        // it on and show the add notice.
        icon.performClick()
        waitUntil { isIcon(icon, R.drawable.ic_favorite_on) && activity.getString(R.string.add_favoritos) in texts() }
    }

    @Test
    fun voiceSearchesTheFirstPhraseHeard() {
        val recognizer = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "voice"; name = "Recognizer" } }
        // Registering any activity for ACTION_RECOGNIZE_SPEECH makes the speech intent resolvable;
        // in the last test none is registered and a dialog appears instead.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer)
        shadowOf(activity).clickMenuItem(R.id.action_voice)
        val request = shadowOf(activity).nextStartedActivityForResult
        // The speech request must use request code 12345 and carry the search_voice_prompt text.
        assertEquals(12345, request.requestCode)
        assertEquals(activity.getString(R.string.search_voice_prompt), request.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT))

        // Neither a result without EXTRA_RESULTS nor one with an empty list may start a search, so
        // the destination is still the domain list after both.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf()))
        idle()
        assertEquals(R.id.dominiosFragment, destination())
        // With two phrases heard only the first, sueño, is searched, as the title shows.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("sueño", "dolor")))
        idle()
        assertEquals("Búsqueda: sueño", title())
    }

    @Test
    fun withoutRecognizerTheDialogOffersTheStorePage() {
        shadowOf(activity).clickMenuItem(R.id.action_voice)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // Without a recognizer the voice item shows an alert whose positive button must open the
        // voice search app's store page with ACTION_VIEW.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.voicesearch", store.dataString)
    }
}
