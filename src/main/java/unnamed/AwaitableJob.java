/*
 * Suspends a caller until this job completes, then returns its result or rethrows its failure
 * cause.
 */
package unnamed;

public final class AwaitableJob extends AbstractJob {
   public AwaitableJob(boolean z) {
      super(z);
   }

   public final Object awaitValue(SuspendContinuation continuation) {
      while (true) {
         Object state = currentState();
         if (!(state instanceof IncompleteState)) {
            if (!(state instanceof CompletionState)) {
               return StateUtils.unwrap(state);
            }
            // A failure rethrows the stored cause itself, even when it is a checked exception.
            throw sneakyThrow(((CompletionState)state).cause);
         }
         // A negative tryStart result rereads the state and tries again. Otherwise the waiter
         // resumes on completion, and its completion registration is disposed if the waiter is
         // cancelled.
         if (tryStart(state) >= 0) {
            CancellableWaiter waiter = new CancellableWaiter(StreamUtils.intercepted(continuation), this);
            waiter.initCancellability();
            CompletionRegistration handle = ChannelUtil.invokeOnCompletion(this, true, new CompletionResumer(waiter));
            waiter.setCancelHandler(new CancelDisposer(handle, (byte)2));
            return waiter.getResult();
         }
      }
   }

   // Throws any throwable unchanged, checked or not
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
