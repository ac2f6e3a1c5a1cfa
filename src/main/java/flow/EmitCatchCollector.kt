/*
 * Passes each value downstream and, if downstream throws, stores that exception in the shared ref
 * before rethrowing it unchanged.
 */
package flow

import kotlin.jvm.internal.Ref

class EmitCatchCollector(private val downstream: FlowCollector, private val handler: Ref.ObjectRef<Throwable?>): FlowCollector {
    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (ex: Throwable) {
            handler.element = ex
            throw ex
        }
    }
}
