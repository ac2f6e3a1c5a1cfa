/*
 * Builds the main activity's options menu and reacts to its items, reading and writing shared
 * state on the activity rather than keeping its own. onCreateMenu stores the search item on the
 * activity and makes the activity the search view's query listener, so it must run before anything
 * on the activity uses menuItem. Each selected item is handled here first: navigation, a share
 * chooser, the review flow, voice search, an update check or a night-mode toggle. Every item is
 * then also passed to activity.onOptionsItemSelected, and that result is what gets returned.
 */
package app.menu

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import ba.DialogInstallListener
import pe.evbelor.nanda.R
import pe.evbelor.nanda.view.MainActivity

/**
 * Keeps the activity for its whole lifetime; the actions depend on activity fields such as
 * reviewInfo, reviewManager and appUpdateManager being ready before a tap.
 */
class MainMenuProvider(val activity: MainActivity) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_main, menu)
        activity.menuItem = menu.findItem(R.id.action_search)
        // The cast throws if the search item's action view is not a SearchView.
        val searchView = activity.menuItem.actionView as SearchView
        searchView.setOnQueryTextListener(activity)
        searchView.isSubmitButtonEnabled = true
        searchView.queryHint = activity.resources.getString(R.string.search_hint)
        // Only gaining focus is handled: the barcode view is hidden and stays hidden when focus is
        // lost, and a missing view is skipped by the safe call.
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                activity.findViewById<View>(R.id.barcode)?.visibility = View.GONE
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Empty because the search item opens its own action view; it still falls through to
            // the activity below.
            R.id.action_search -> {
            }
            R.id.action_favorites -> {
                activity.navController.navigate(R.id.favoritosFragment)
            }
            R.id.action_share -> {
                // The store link built from the package name is appended after a single space.
                val shareBody = activity.resources.getString(R.string.share_description) +
                        " ${Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")}"
                val shareIntent = Intent(android.content.Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    activity.resources.getString(R.string.action_share))
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody)
                activity.startActivity(Intent.createChooser(shareIntent,
                    activity.getString(R.string.action_share)))
            }
            R.id.action_rate -> {
                val manager = activity.reviewManager
                // reviewInfo is forced non-null, so tapping before it has been obtained throws;
                // the completion result is ignored.
                val flow = manager.launchReviewFlow(activity, activity.reviewInfo!!)
                flow.addOnCompleteListener { }
            }
            R.id.action_voice -> {
                val pm = activity.packageManager
                val activities: Int
                // Counts installed activities that can handle speech recognition; any failure is
                // printed and rethrown, so the dialog fallback is not reached.
                try {
                    val activitiesIntent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                    activities = pm.queryIntentActivities(activitiesIntent, 0).size
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw e
                }

                // With zero handlers, starting the intent would throw ActivityNotFoundException,
                // so an install dialog is offered instead.
                if (activities != 0) {
                    val voiceIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    voiceIntent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                        activity.resources.getString(R.string.search_voice_prompt))
                    voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
                    voiceIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
                    voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                        activity.resources.getString(R.string.search_voice_idioma))
                    // At most one recognized phrase comes back through the activity's result
                    // handler under request code 12345.
                    activity.startActivityForResult(voiceIntent, 12345)
                } else {
                    val alertDialog = AlertDialog.Builder(activity)
                    alertDialog.setMessage("Para usar el reconocimiento de voz es necesario " +
                        "instalar \"Google Voice Search\"")
                        .setTitle("¿Desea Instalar Voice Search desde Google Play?")
                        .setPositiveButton("Install", DialogInstallListener(activity))
                        .setNegativeButton("Cancel", null)
                        .create().show()
                }
            }
            R.id.action_update -> {
                val infoTask = activity.appUpdateManager.appUpdateInfo
                // The task is kept on the activity, and its success callback hands the info to
                // activity.onAppUpdateInfo; each tap registers the activity as a listener again.
                activity.appUpdateInfoTask = infoTask

                // Listen for the update info once the task succeeds.
                activity.appUpdateManager.registerListener(activity)
                activity.appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    activity.onAppUpdateInfo(appUpdateInfo)
                }
            }
            R.id.action_darkmode -> {
                // Toggles between dark and light; any other mode, such as follow-system, switches
                // to dark.
                if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }
        }
        // Items already handled above are passed on too, so the returned Boolean comes from the
        // activity, not from this switch.
        return activity.onOptionsItemSelected(menuItem)
    }
}
