package unnamed

// The owner SuspendContinuation8.java resumes, written from its one call: the suspending execute
// that the continuation re-enters (its body is the owner's, in no file).
interface SuspendingOwner {
    suspend fun execute(arg: Any?): Any?
}
