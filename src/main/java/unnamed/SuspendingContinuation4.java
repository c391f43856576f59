/*
 * Continuation for SyncTask.perform. It holds typed L$ and Z$ slots, and on resume stores the
 * result, sets the sign bit of label, and calls perform again with false and null.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendingContinuation4 extends ContinuationImpl3 {
   public Object L$0;
   public Serializable L$1;
   public SyncHandle L$2;
   public Node L$3;
   public Position L$4;
   public Node L$5;
   public boolean Z$0;
   public Object result;
   public int label;
   public final SyncTask this$0;

   public SuspendingContinuation4(SyncTask owner, ContinuationImpl3 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.perform(false, null, this);
   }
}
