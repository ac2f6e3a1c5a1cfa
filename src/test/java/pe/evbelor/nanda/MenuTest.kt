/*
 * Checks the toolbar actions by clicking menu items on the shadowed activity and inspecting what
 * it started or showed. Share is read from the chooser intent the activity starts. Rate and update
 * first put Play's fake review and update managers into activity fields, so each fake must be in
 * place before the click. UpdateManager records the request code the activity passes when it
 * starts an update, and updateResultsShowTheirNotices feeds those same codes back through
 * onActivityResult. Dark mode re-reads the activity from the controller after switching, because
 * AppCompat recreates activities when the night mode changes.
 */
package pe.evbelor.nanda

import android.app.Activity
import android.content.Intent
import android.widget.Button
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Jobs 9 to 12: share, rate, update and dark mode from the toolbar menu.
 */
class MenuTest : AppTest() {
    /** Play's fake, which also keeps the request code the activity starts the flow with. */
    class UpdateManager(activity: Activity) : FakeAppUpdateManager(activity) {
        /**
         * Stays 0 until startUpdateFlowForResult is called, which lets a test tell that no update
         * flow was started.
         */
        var requestCode = 0

        override fun startUpdateFlowForResult(info: AppUpdateInfo, type: Int, activity: Activity, requestCode: Int): Boolean {
            this.requestCode = requestCode
            // The fake's own handling still runs, so isConfirmationDialogVisible and the later
            // download states keep working.
            return super.startUpdateFlowForResult(info, type, activity, requestCode)
        }
    }

    private fun click(id: Int) {
        shadowOf(activity).clickMenuItem(id)
        idle()
    }

    @Test
    fun shareOpensAChooserWithTheStoreLink() {
        click(R.id.action_share)
        // The activity starts a chooser whose EXTRA_INTENT carries the actual send intent checked
        // below.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        assertEquals(activity.getString(R.string.action_share), send.getStringExtra(Intent.EXTRA_SUBJECT))
        // Expected text: the share description, one space, then the store link for the package
        // pe.evbelor.nanda.
        assertEquals(activity.getString(R.string.share_description) +
            " https://play.google.com/store/apps/details?id=pe.evbelor.nanda", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rateLaunchesTheReviewFlow() {
        var launched: ReviewInfo? = null
        // The anonymous subclass records which ReviewInfo reaches launchReviewFlow and keeps the
        // fake's behaviour.
        val manager = object : FakeReviewManager(activity) {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> {
                launched = info
                return super.launchReviewFlow(activity, info)
            }
        }
        activity.reviewManager = manager
        // The fake's requestReviewFlow returns a finished task, so result can be read at once and
        // stored on the activity as an earlier request would leave it.
        activity.reviewInfo = manager.requestReviewFlow().result
        click(R.id.action_rate)
        // assertSame demands the very object set on the activity, not merely an equal one.
        assertSame(activity.reviewInfo, launched)
    }

    @Test
    fun availableUpdateStartsTheFlowAndADownloadAsksToRestart() {
        // setUpdateAvailable(2) offers version code 2 with both update types allowed.
        val manager = UpdateManager(activity).apply { setUpdateAvailable(2) }
        activity.appUpdateManager = manager
        click(R.id.action_update)
        // With both types allowed the activity uses 790, and the download and restart steps that
        // follow show this is the flexible flow.
        assertEquals(790, manager.requestCode)
        assertTrue(manager.isConfirmationDialogVisible)

        // The fake is taken through acceptance, download start and completion, after which the
        // activity must show its ready snackbar.
        manager.userAcceptsUpdate()
        manager.downloadStarts()
        manager.downloadCompletes()
        waitUntil { activity.getString(R.string.update_ready) in texts() }
        // The restart button is the snackbar's action view, found by Material's id in the decor
        // view.
        val restart = activity.window.decorView.findViewById<Button>(com.google.android.material.R.id.snackbar_action)
        assertEquals(activity.getString(R.string.update_install), restart.text.toString())
        restart.performClick()
        // The fake shows its install splash once the update is completed, so this proves the
        // snackbar action started the install.
        assertTrue(manager.isInstallSplashScreenVisible)
    }

    @Test
    fun immediateOnlyUpdateUsesItsRequestCodeAndNoUpdateStartsNothing() {
        // The second argument, 1, is AppUpdateType.IMMEDIATE, so only the immediate type is
        // allowed and the activity must use 789.
        val manager = UpdateManager(activity).apply { setUpdateAvailable(2, 1) }
        activity.appUpdateManager = manager
        click(R.id.action_update)
        assertEquals(789, manager.requestCode)

        // With no update available the click must start no flow: requestCode stays 0 and no
        // confirmation dialog opens.
        val none = UpdateManager(activity).apply { setUpdateNotAvailable() }
        activity.appUpdateManager = none
        click(R.id.action_update)
        assertEquals(0, none.requestCode)
        assertFalse(none.isConfirmationDialogVisible)
    }

    @Test
    fun updateResultsShowTheirNotices() {
        // Each triple is request code, result code and expected notice; for example 790 with
        // RESULT_CANCELED must show upload_result_cancel.
        listOf(
            Triple(789, Activity.RESULT_OK, R.string.upload_result_ok),
            Triple(790, Activity.RESULT_CANCELED, R.string.upload_result_cancel),
            Triple(790, ActivityResult.RESULT_IN_APP_UPDATE_FAILED, R.string.upload_result_error)
        ).forEach { (requestCode, resultCode, notice) ->
            shadowOf(activity).callOnActivityResult(requestCode, resultCode, null)
            // The notices may appear after the call rather than at once, so each one is awaited
            // before the next result is sent.
            waitUntil { activity.getString(notice) in texts() }
        }
    }

    @Test
    @LooperMode(LooperMode.Mode.LEGACY)
    fun darkModeSwitchesBetweenNightModes() {
        click(R.id.action_darkmode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The night-mode change replaces the activity, so the field must point to the controller's
        // current one before its configuration is read.
        activity = controller.get()
        assertEquals(android.content.res.Configuration.UI_MODE_NIGHT_YES,
            activity.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK)
        click(R.id.action_darkmode)
        // A second click goes from YES back to NO, not to following the system setting.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
