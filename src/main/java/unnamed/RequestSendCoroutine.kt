/*
 * Collects the holder's flow through a SinkCollector built from the sink and variant byte.
 */
package unnamed

// The flow never completes, so this only returns by cancellation.
suspend fun FlowHolder.collectInto(sink: ValueSink, variant: Byte) {
    flow.collect(SinkCollector(sink, variant))
}
