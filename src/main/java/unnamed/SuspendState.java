package unnamed;

import kotlin.coroutines.Continuation;

/** The owner whose suspending resume SuspendContinuation7 resumes (its body is not in the tree). */
public interface SuspendState { Object resume(Continuation continuation); }
