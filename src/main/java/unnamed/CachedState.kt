package unnamed

/** What is known in memory of a sticker pack's files; never stored. */
interface CachedState {
    companion object {
        /** The state of a pack read from a document, before its files are checked. */
        @JvmField
        val UNCHECKED: CachedState = object : CachedState {}
    }
}
