package unnamed

/**
 * The owner of SuspendingContinuation: the suspend function it resumes (its class is not in the
 * tree; the build's `CoroutineBody` is a flow collector, another class).
 */
interface CoroutineBodyOwner {
    suspend fun execute(arg: Any?): Any?
}
