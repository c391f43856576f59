package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Kinds 3, 4 and 9 set the state to TRUE. Every other kind sets it to FALSE, including
 * out-of-range kinds that reach the default branch. The call always returns Unit.INSTANCE, whatever the
 * kind.
 */
public final class BooleanStateSetter implements ActionCallback {
   public final byte kind;   public final MutableState state;

   public BooleanStateSetter(MutableState state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      MutableState state = this.state;
      switch(kind) {
      case 0:
         state.setValue(Boolean.FALSE);
         break;
      case 1:
         state.setValue(Boolean.FALSE);
         break;
      case 2:
         state.setValue(Boolean.FALSE);
         break;
      case 3:
         state.setValue(Boolean.TRUE);
         break;
      case 4:
         state.setValue(Boolean.TRUE);
         break;
      case 5:
         state.setValue(Boolean.FALSE);
         break;
      case 6:
         state.setValue(Boolean.FALSE);
         break;
      case 7:
         state.setValue(Boolean.FALSE);
         break;
      case 8:
         state.setValue(Boolean.FALSE);
         break;
      case 9:
         state.setValue(Boolean.TRUE);
         break;
      default:
         state.setValue(Boolean.FALSE);
      }

      return result;
   }
}
