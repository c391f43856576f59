/*
 * Resumes LanguageSubtypeStore.removeSubtype. Each resumption stores the result and sets the top
 * bit of label while keeping its lower bits. It then calls removeSubtype again with null and this
 * continuation.
 */
package unnamed;

import android.view.inputmethod.InputMethodSubtype;

public final class SuspendContinuation3 extends ContinuationImpl3 {
   public Object result;
   public int label;
   public InputMethodSubtype subtype;
   public final LanguageSubtypeStore owner;

   public SuspendContinuation3(LanguageSubtypeStore owner, ContinuationImpl3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.removeSubtype(null, this);
   }
}
