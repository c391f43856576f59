package unnamed

// Collects [source] and hands every value to the target passed in on invocation.
class ForwardCollectLambda(val source: CompositionRunner, val mode: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(target: Any?) {
        when (mode.toInt()) {
            // The target must be a ProducerChannel in mode 0 and a ValueSink otherwise, or the
            // cast throws.
            0 -> source.invoke(SendingCollector(target as ProducerChannel, 2))
            else -> source.invoke(SinkCollector(target as ValueSink, 3))
        }
    }
}
