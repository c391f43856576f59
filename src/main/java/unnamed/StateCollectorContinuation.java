/*
 * Suspend lambda with two variants, picked by the kind byte, that read the repository's flag
 * store. Invoking it builds a fresh instance of the same kind through create, ignoring the passed
 * value, and runs invokeSuspend at once with Unit. That step rethrows a failed result and then
 * reports the flag: kind 0 wraps the Boolean in a ResultWrapper with tag 9, and any other kind
 * returns EnabledState or DisabledState.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StateCollectorContinuation extends SuspendLambdaBase implements SuspendFunction2 {
   public final byte kind;
   public final StateRepository repository;

   public StateCollectorContinuation(byte kind, Continuation continuation, StateRepository repository) {
      super(2, continuation);
      this.kind = kind;
      this.repository = repository;
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      byte kind = this.kind;
      StateRepository repository = this.repository;
      switch (kind) {
         case 0:
            return new StateCollectorContinuation((byte) 0, continuation, repository);
         // Any kind but 0 maps to 1, so a copy made here keeps only these two variants.
         default:
            return new StateCollectorContinuation((byte) 1, continuation, repository);
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Unit event = (Unit) value;
            return ((StateCollectorContinuation) create((Continuation) continuation, event)).invokeSuspend(unit);
         }
         default: {
            StateEvent event = (StateEvent) value;
            return ((StateCollectorContinuation) create((Continuation) continuation, event)).invokeSuspend(unit);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      StateRepository repository = this.repository;
      switch (kind) {
         case 0: {
            ResultKt.throwOnFailure(result);
            Boolean enabled = repository.flagStore.isEnabled();
            return new ResultWrapper(enabled, (byte) 9);
         }
         default:
            ResultKt.throwOnFailure(result);
            return repository.flagStore.isEnabled() ? EnabledState.INSTANCE : DisabledState.INSTANCE;
      }
   }
}
