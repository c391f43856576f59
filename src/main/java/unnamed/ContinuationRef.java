package unnamed;

/** The continuation SuspendContinuation6 completes to. */
public interface ContinuationRef extends kotlin.coroutines.Continuation {}
