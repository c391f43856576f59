/*
 * Holds four keyboard flags; refresh sets isReady only when the other three are true and
 * accessibility touch exploration is off.
 */
package unnamed;

import com.android.inputmethod.accessibility.AccessibilityUtils;

public final class KeyboardStateTracker {
   public boolean isReady;
   public boolean isInputViewShown;
   public boolean isTouchEnabled;
   public boolean isSuggestionsOn;

   public final void refresh() {
      this.isReady = this.isInputViewShown && this.isTouchEnabled && this.isSuggestionsOn && !AccessibilityUtils.INSTANCE.isTouchExplorationEnabled();
   }
}
