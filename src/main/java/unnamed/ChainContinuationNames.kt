package unnamed

/** The owner of ChainContinuation: the suspend function it resumes (its class is not in the tree). */
interface ChainOwner {
    suspend fun resume(arg: Any?): Any?
}

/** The type of the collector ChainContinuation keeps across a suspension; the tree reads none of its members. */
interface SourceKey
