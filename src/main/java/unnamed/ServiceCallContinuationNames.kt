package unnamed

/** The service whose suspending call ServiceCallContinuation resumes (its class is not in the tree). */
interface ServiceEndpoint {
    suspend fun call(arg: Any?): Any?
}
