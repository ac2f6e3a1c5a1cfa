package app.sync.flow

import request.TouchRequest

/** Suspending block that returns the repository's result for [request]. */
class FetchSuspendLambda(
    val holder: FetchHolder,
    val request: TouchRequest,
) : suspend (Any?) -> Any? {
    /**
     * The receiver is ignored; the repository's fetch result is returned as-is.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return holder.repository.fetch(request)
    }
}
