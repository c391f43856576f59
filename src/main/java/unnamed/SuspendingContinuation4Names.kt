package unnamed

/** The owner of SuspendingContinuation4: the suspend function it resumes (not in the tree). */
interface SyncTask {
    suspend fun perform(flag: Boolean, arg: Any?): Any?
}

/** A handle SuspendingContinuation4 carries (the build's `Handle` is Compose's). */
interface SyncHandle

/** A position SuspendingContinuation4 carries between resumptions. */
interface Position
