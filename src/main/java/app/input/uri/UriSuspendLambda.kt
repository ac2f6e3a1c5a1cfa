package app.input.uri

import android.net.Uri

/** Suspending block that passes [uri] to the holder's source. */
class UriSuspendLambda(
    val holder: InputHolder,
    val uri: Uri,
) : suspend (Any?) -> Unit {
    /**
     * The receiver is ignored; only the captured uri reaches the source.
     */
    override suspend fun invoke(receiver: Any?) {
        holder.source.onUri(uri)
    }
}
