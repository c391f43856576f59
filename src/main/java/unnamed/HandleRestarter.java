/*
 * Keeps the arguments of one RtlAwareBox call, so the composition can run it again. invoke repeats
 * the call with the same arguments and the composer it is handed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes PurchaseUi.RtlAwareBox (the selection handle) with the arguments it was composed with.
 */
public final class HandleRestarter implements Function2<Object, Object, Object> {
    public final OffsetProvider offsetProvider;
    public final boolean isStartHandle;
    public final ResolvedTextDirection direction;
    public final boolean handlesCrossed;
    public final long minTouchTargetSize;
    public final float handleWidth;
    public final Modifier modifier;
    public final int changed;

    public HandleRestarter(OffsetProvider offsetProvider, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long minTouchTargetSize, float handleWidth, Modifier modifier, int changed) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.minTouchTargetSize = minTouchTargetSize;
        this.handleWidth = handleWidth;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The stored flags are or-ed with 1 before updateChangedFlags, so stored flags of 6 go in
        // as 7. The changed argument of invoke only has to be a non-null Integer, or the cast or
        // getClass throws. Its value is never used.
        PurchaseUi.RtlAwareBox(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, handleWidth, modifier, (ComposerImpl) composer, RuntimeCalls.updateChangedFlags(this.changed | 1));
        // Returns Kotlin's Unit, since the restarter stands in for a lambda with no result.
        return kotlin.Unit.INSTANCE;
    }
}
