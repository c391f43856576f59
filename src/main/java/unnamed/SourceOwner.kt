package unnamed

/** Owns the source node that is current. */
interface SourceOwner {
    fun currentSource(): SourceNode
}

/** SharedPool's name for a SourceOwner. */
typealias KeyedSource = SourceOwner
