package flow

import kotlin.jvm.internal.Ref

// Skips values while the predicate holds; from the first failing value on, everything is passed through
class TakeWhileCollector(
    private val state: Ref.BooleanRef, private val downstream: FlowCollector, private val predicate: suspend (Any?) -> Boolean):
    FlowCollector {
    override suspend fun emit(value: Any?) {
        // The flag lives in a shared ref, so once set it holds for the rest of the collection and
        // the predicate is not called again. With x < 3 and values 1, 2, 5, 1, only 5 and 1 are
        // passed on.
        if (state.element)
            downstream.emit(value)
        else if (!predicate(value)) {
            state.element = true
            downstream.emit(value)
        }
    }
}
