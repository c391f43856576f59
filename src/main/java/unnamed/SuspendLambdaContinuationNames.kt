package unnamed

/**
 * The owner of SuspendLambdaContinuation: the suspend function it resumes (its class is not in the
 * tree; the build's `ListMapperHolder` is the DIY view model's event bus, another class).
 */
interface ListProcessOwner {
    suspend fun process(arg: Any?): Any?
}
