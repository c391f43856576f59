/*
 * Back-press callback, enabled at construction, that invokes the ActionCallback currently held in
 * the Compose state; updating the state swaps the action without re-registering.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;

public final class LazyValueObserver extends OnBackPressedCallback {
   public final MutableState valueHolder;

   public LazyValueObserver(MutableState valueHolder) {
      super(true);
      this.valueHolder = valueHolder;
   }

   @Override
   public final void handleOnBackPressed() {
      ((ActionCallback)this.valueHolder.getValue()).invoke();
   }
}
