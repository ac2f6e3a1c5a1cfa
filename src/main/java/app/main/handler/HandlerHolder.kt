/*
 * Adapts an Android Handler into a coroutine dispatcher; with the default isDispatchNeeded, every
 * resumption is queued on the handler rather than run inline.
 */
package app.main.handler

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/** Runs coroutines on the thread of [handler] by posting them to it. */
class HandlerHolder(val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
