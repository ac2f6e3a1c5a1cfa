package flow

/** The collector handed to a visitor block; values are emitted to it like any [FlowCollector]. */
interface ValueCollector : FlowCollector
