/*
 * Continuation that stores the resumed value, sets the top bit of state while keeping the low
 * bits, and re-enters owner.resume with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends BaseContinuation {
   public Object result;
   public int state;
   public final OuterStateMachine owner;

   public ResumeContinuation(OuterStateMachine owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.state |= Integer.MIN_VALUE;
      return this.owner.resume((Object)null, this);
   }
}
