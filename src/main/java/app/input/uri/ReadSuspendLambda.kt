package app.input.uri

/** Suspending block that returns the result of reading from the holder's source. */
class ReadSuspendLambda(
    val holder: InputHolder,
) : suspend (Any?) -> Any? {
    /**
     * The receiver argument is ignored; only the holder's source is read.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return holder.source.read()
    }
}
