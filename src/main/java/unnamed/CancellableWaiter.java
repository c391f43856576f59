package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A waiter for a job's value: kotlinx's cancellable continuation, as its public
 * suspendCancellableCoroutine makes it (getResult suspends or returns the value at once).
 */
public final class CancellableWaiter extends CancellableContinuationImpl<Object> {
   public final AbstractJob job;

   public CancellableWaiter(Continuation<Object> delegate, AbstractJob job) {
      super(delegate, 1);
      this.job = job;
   }

   public final void setCancelHandler(Function1<? super Throwable, Unit> handler) {
      invokeOnCancellation(handler);
   }
}
