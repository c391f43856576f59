/*
 * Continuation for PurchaseStateCollector.emit. On resume it stores the result, sets the sign bit
 * of label, and calls emit again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation7 extends ContinuationImpl3 {
   public final PurchaseStateCollector this$0;   public int label;   public Object result;

   public ResumeContinuation7(PurchaseStateCollector owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
