package unnamed;

import kotlin.coroutines.Continuation;

/** The owner whose suspending resume SuspendCallState resumes (its body is not in the tree). */
public interface OuterStateMachine { Object resume(Object argument, Continuation continuation); }
