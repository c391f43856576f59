package unnamed

/** The owner of ResumeContinuation2: the suspend function it resumes (its class is not in the tree). */
interface ContinuationParent {
    suspend fun invoke(arg: Any?): Any?
}
