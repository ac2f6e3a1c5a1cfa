package flow

import app.ui.catchImpl

class CatchFlow(private val upstream: Flow, private val handler: suspend (FlowCollector, Throwable) -> Unit): Flow {

    override suspend fun collect(collector: FlowCollector) {
        // Only failures of the upstream reach the handler; downstream ones are rethrown
        val ex = upstream.catchImpl(collector)
        // A null result means the upstream completed normally, so the handler is not called; when
        // it is called, it gets the same collector and can emit fallback values.
        if (ex != null) {
            handler(collector, ex)
        }
    }
}
