/*
 * As a suspend function, emit lets the consumer hold the producer until each value is handled.
 */
package flow

/** Receives the values of a [Flow], one [emit] call per value. */
interface FlowCollector {
    suspend fun emit(value: Any?)
}
