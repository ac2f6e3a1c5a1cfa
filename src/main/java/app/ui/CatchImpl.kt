/*
 * Sorts the failures of collecting a flow by means of a ref that only the EmitCatchCollector
 * wrapper is handed; the catch block reads that ref afterwards to choose between returning and
 * rethrowing.
 */
package app.ui

import flow.EmitCatchCollector
import flow.Flow
import flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collects this flow into [collector]. Returns null when the upstream completes normally and the
 * exception when the upstream throws one. A failure of the downstream is rethrown, never returned,
 * so a catch handler only ever sees upstream failures.
 */
suspend fun Flow.catchImpl(collector: FlowCollector): Throwable? {
    // Stays null until it is set through EmitCatchCollector, which is the only other holder of
    // this ref.
    val fromDownstream = Ref.ObjectRef<Throwable?>()
    try {
        collect(EmitCatchCollector(collector, fromDownstream))
    } catch (e: Throwable) {
        // Once the downstream has failed, whatever comes back up belongs to it, even when the
        // upstream replaced that exception with another one.
        if (fromDownstream.element != null) {
            throw e
        }
        return e
    }
    return null
}
