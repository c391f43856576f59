/*
 * Runs one of three ModeController actions as a coroutine body, chosen by the mode byte: 0 calls
 * update(true), 1 calls clear(), and any other value calls reload(). invoke first builds a fresh
 * copy bound to the given continuation through create. It then runs that copy's invokeSuspend at
 * once with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ModeContinuation extends SuspendLambdaBase implements SuspendFunction2 {
   /**
    * The mode is fixed at construction and carried into every copy, so the chosen action stays the
    * same.
    */
   public final byte $mode;
   public final ModeController target;

   public ModeContinuation(ModeController target, Continuation completion, byte mode) {
      super(2, completion);
      this.$mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte mode = this.$mode;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation completion = (Continuation) continuation;
      switch (mode) {
         case 0:
            ((ModeContinuation) this.create(completion, coroutineScope)).invokeSuspend(unit);
            return unit;
         case 1:
            ((ModeContinuation) this.create(completion, coroutineScope)).invokeSuspend(unit);
            return unit;
         default:
            ((ModeContinuation) this.create(completion, coroutineScope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte mode = this.$mode;
      ModeController target = this.target;
      switch (mode) {
         case 0:
            return new ModeContinuation(target, completion, (byte) 0);
         case 1:
            return new ModeContinuation(target, completion, (byte) 1);
         default:
            // A mode other than 0 or 1 becomes 2 in the copy, which still selects reload.
            return new ModeContinuation(target, completion, (byte) 2);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte mode = this.$mode;
      Unit unit = Unit.INSTANCE;
      ModeController target = this.target;
      switch (mode) {
         case 0:
            // In every mode, the incoming result goes through throwOnFailure before the controller
            // is touched.
            ResultKt.throwOnFailure(result);
            target.update(true);
            return unit;
         case 1:
            ResultKt.throwOnFailure(result);
            target.clear();
            return unit;
         default:
            ResultKt.throwOnFailure(result);
            target.reload();
            return unit;
      }
   }
}
