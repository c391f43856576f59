package unnamed

class DelegatingEmitter(
    val delegate: EmitterDelegate,
    val caseIndex: Byte
) : MessageChannel<Any?> {
    /**
     * Cases 0 and 1 deliver the value as is, null included.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0.toByte() -> delegate.sink.send(value)
            1.toByte() -> delegate.sink.send(value)
            else -> {
                // A null value is passed on as a marker object.
                val slot: Any = value ?: NullToken.marker
                delegate.sink.send(slot)
            }
        }
    }
}
