package unnamed

/** The owner of RetryContinuation2: the suspend function it resumes (its class is not in the tree). */
interface RetryOperation {
    suspend fun run(arg: Any?): Any?
}
