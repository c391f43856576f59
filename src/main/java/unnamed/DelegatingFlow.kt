package unnamed

class DelegatingFlow(
    val source: ReadOnlyState,
    val mode: Byte
) : CompositionRunner {
    override suspend fun collect(collector: ValueCollector) {
        // Mode 0 wraps the collector with variant 1; any other mode uses 29.
        if (mode == 0.toByte()) {
            source.collect(CoroutineBody(collector, 1))
        } else {
            source.collect(CoroutineBody(collector, 29))
        }
    }
}
