/*
 * Lets a caller that holds only MainActivity start an update by forwarding to the AppUpdateManager
 * the activity exposes; @JvmStatic makes startFlow a plain static method for Java callers.
 */
package app.updates

import com.google.android.play.core.appupdate.AppUpdateInfo
import pe.evbelor.nanda.view.MainActivity

/**
 * Starts Play's update flow through the activity's AppUpdateManager; the result comes back to
 * MainActivity.onActivityResult with the request code.
 */
object UpdateManager {
    @JvmStatic
    fun startFlow(info: AppUpdateInfo, type: Int, activity: MainActivity, requestCode: Int) =
        activity.appUpdateManager.startUpdateFlowForResult(info, type, activity, requestCode)
}
