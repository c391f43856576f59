/*
 * Wraps a coroutine continuation so that resuming it goes through a dispatcher. resumeWith turns
 * the result into a state, using FailedState for an exception. When the dispatcher needs to
 * dispatch, the state is parked in result and this task is handed over, and it is later read back
 * through takeState. Otherwise the continuation runs inline on the thread's event loop, with the
 * coroutine's thread context installed, and then queued unconfined tasks are drained.
 * countOrElement is computed once at construction and reused on every inline resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DispatchedContinuation extends DispatchableTask
    implements CoroutineFrame, Continuation {

  public static final long REUSABLE_CONTINUATION_OFFSET;

  private volatile Object _reusableCancellableContinuation$volatile;

  public final Dispatcher dispatcher;

  public final FrameContinuation continuation;

  /**
   * Holds the pending state between resumeWith and takeState; UNDEFINED means nothing is pending.
   */
  public Object result;

  public final Object countOrElement;

  static {
    // The lookup runs once at class load; any failure is rethrown unchecked out of the static
    // initializer.
    try {
      // The field is accessed by its offset, so it is looked up by name.
      REUSABLE_CONTINUATION_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(
          DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
    } catch (final Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public DispatchedContinuation(
      final Dispatcher dispatcher,
      final FrameContinuation continuation) {
    // super receives -1; resumeWith sets resumeMode to 0 before every dispatch.
    super(-1);
    this.dispatcher = dispatcher;
    this.continuation = continuation;
    this.result = DispatchSupport.UNDEFINED;
    this.countOrElement = ThreadContextSupport.threadContextElements(continuation.getContext());
  }

  @Override
  public final CoroutineFrame getCallerFrame() {
    return this.continuation;
  }

  @Override
  public final Continuation getDelegate() {
    return this;
  }

  @Override
  public final ExecutionContext getContext() {
    return this.continuation.getContext();
  }

  @Override
  public final Object takeState() {
    final Object result = this.result;
    // Reading resets the slot to UNDEFINED, so each stored state is taken only once.
    this.result = DispatchSupport.UNDEFINED;
    return result;
  }

  @Override
  public final void resumeWith(final Object result) {
    Object state;
    final Throwable exception = ResultSupport.exceptionOrNull(result);
    if (exception == null) {
      state = result;
    } else {
      state = new FailedState(exception, false);
    }

    final FrameContinuation continuation = this.continuation;
    final ExecutionContext context = continuation.getContext();
    final Dispatcher dispatcher = this.dispatcher;

    final boolean yieldStatus = DispatchSupport.isDispatchNeeded(dispatcher, context);

    if (yieldStatus) {
      this.result = state;
      this.resumeMode = 0;
      DispatchSupport.dispatch(dispatcher, continuation.getContext(), this);
      return;
    }

    final LocalEventLoop eventLoop = EventLoops.current();
    // A useCount at or above 2^32 makes this resume queue on the loop through dispatchUnconfined
    // instead of running inline.
    if (eventLoop.useCount >= 4294967296L) {
      this.result = state;
      this.resumeMode = 0;
      eventLoop.dispatchUnconfined(this);
    } else {
      // The use count is raised before running and lowered on every exit path, including when
      // handleFatalException itself throws.
      eventLoop.incrementUseCount(true);
      try {
        final ExecutionContext context2 = continuation.getContext();
        // The thread context is installed just for this resume and restored in finally, even if
        // the continuation throws.
        final Object oldValue = ThreadContextSupport.updateThreadContext(context2, this.countOrElement);
        try {
          continuation.resumeWith(result);
        } finally {
          ThreadContextSupport.restoreThreadContext(context2, oldValue);
        }

        // Runs queued unconfined tasks until none remain, so work queued during the resume
        // finishes before returning.
        while (eventLoop.processNextUnconfined()) {
          ;
        }
      } catch (final Throwable exception3) {
        try {
          this.handleFatalException(exception3);
        } catch (final Throwable exception4) {
          eventLoop.decrementUseCount(true);
          throw exception4;
        }
      }
      eventLoop.decrementUseCount(true);
    }
  }

  @Override
  public final String toString() {
    return "DispatchedContinuation[" + this.dispatcher +
        ", " + DebugStrings.toDebugString(this.continuation) + "]";
  }

  /**
   * Casting to the unchecked type parameter lets a checked Throwable leave the static initializer
   * without being declared.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
