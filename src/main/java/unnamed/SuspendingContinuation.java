package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl3 {
   public Object result;
   public int labelBits;
   public final CoroutineBodyOwner owner;

   public SuspendingContinuation(CoroutineBodyOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
