/*
 * Shared instance of a CoordinatorLayout behavior that overrides nothing.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorBehavior extends CoordinatorLayout.Behavior {
   public static final CoordinatorBehavior instance = new CoordinatorBehavior();
}
