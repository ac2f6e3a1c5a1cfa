/*
 * Hilt's generated base class injects the application during super.onCreate, and Firebase is set
 * up after that.
 */
package pe.evbelor.nanda

import android.app.Application
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class NandaApplication : Hilt_NandaApplication() {
    override fun onCreate() {
        super.onCreate()
        // The manifest's FirebaseInitProvider does this on a device; it returns the app it made.
        FirebaseApp.initializeApp(this)
    }
}
