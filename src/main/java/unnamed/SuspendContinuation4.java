/*
 * Resumes a suspended CombineFlow.collect call by storing the resumed value and calling collect
 * again with this continuation, which carries its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationBase {
   public Object result;
   public int resultState;
   public final CombineFlow owner;

   public SuspendContinuation4(CombineFlow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // sign bit marks the call as a resumption
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
