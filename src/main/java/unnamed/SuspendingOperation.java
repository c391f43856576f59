package unnamed;

import kotlin.coroutines.Continuation;

/** The owner whose suspending execute SuspendResultContinuation resumes (its body is not in the tree). */
public interface SuspendingOperation { Object execute(Object argument, Continuation continuation); }
