package unnamed

/** The owner of ExecuteContinuation: the suspend function it resumes (its class is not in the tree). */
interface ExecuteTarget {
    suspend fun execute(arg: Any?): Any?
}
