/*
 * Continuation that resumes a CoroutineBody's emit call after a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaContinuation2 extends ContinuationImpl3 {
   public final CoroutineBody suspendFunction;

   public SuspendLambdaContinuation2(CoroutineBody function, Continuation completion) {
      super(completion);
      this.suspendFunction = function;
   }

   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object args) {
      this.result = args;
      // Sets the sign bit of label to mark a resumption, then re-enters emit with null and itself,
      // keeping the result it was resumed with.
      this.label |= Integer.MIN_VALUE;
      return this.suspendFunction.emit(null, this);
   }
}
