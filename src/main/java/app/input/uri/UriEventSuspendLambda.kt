package app.input.uri

import android.net.Uri
import android.view.InputEvent

/** Suspending block that passes [uri] and [event] to the holder's source. */
class UriEventSuspendLambda(
    val holder: InputHolder,
    val uri: Uri,
    val event: InputEvent,
) : suspend (Any?) -> Unit {
    /**
     * The receiver is ignored; uri and event go to the source unchanged.
     */
    override suspend fun invoke(receiver: Any?) {
        holder.source.onUriEvent(uri, event)
    }
}
