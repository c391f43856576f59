package unnamed

/**
 * DebouncedFlowCollector's markers in its channel (kotlinx's own are internal): NULL stands for
 * a null value, DONE for the end of the upstream.
 */
object FlowSymbols {
    @JvmField
    val NULL = Any()

    @JvmField
    val DONE = Any()
}
