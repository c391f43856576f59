package unnamed;

import kotlin.coroutines.Continuation;

/** The body whose suspending call SuspendContinuation6 resumes (its body is not in the tree). */
public interface SuspendingTarget { Object call(Object argument, Continuation continuation); }
