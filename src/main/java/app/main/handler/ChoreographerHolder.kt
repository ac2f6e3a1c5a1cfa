package app.main.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class ChoreographerHolder {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        /** The main looper's asynchronous handler as a dispatcher; null when it can't be made. */
        @JvmField
        val mainContext: HandlerHolder?

        init {
            // Wraps an asynchronous handler on the main looper; any failure yields null.
            mainContext = runCatching { HandlerHolder(createHandler(Looper.getMainLooper())) }.getOrNull()
        }

        /** Creates an asynchronous [Handler] for [looper], or a plain one when that is not available. */
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // From API 28, Handler.createAsync is called by reflection; failures here are not
            // caught.
            return if (Build.VERSION.SDK_INT >= 28) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            } else {
                try {
                    // Before 28, the (Looper, Callback, Boolean) constructor with true asks for
                    // async messages.
                    Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE).newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Only a missing constructor falls back to a plain synchronous Handler.
                    Handler(looper)
                }
            }
        }
    }
}
