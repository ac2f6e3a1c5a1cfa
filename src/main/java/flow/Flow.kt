/*
 * catchImpl calls collect and then decides whether a thrown exception came from upstream.
 */
package flow

/** A cold stream of values that are pushed into a [FlowCollector] when collected. */
interface Flow {
    suspend fun collect(collector: FlowCollector)
}
