/*
 * Holds the arguments of one ClickableIcon call so that Compose can rerun it. Invoking it with a
 * composer repeats that call, passing the stored flags with bit 0 set through
 * RuntimeCalls.updateChangedFlags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes PurchaseUi.ClickableIcon (the selection handle's icon) with the arguments it was composed with.
 */
public final class ClickableIconRestarter implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final ActionCallback iconVisible;
    public final boolean isLeft;
    /**
     * The changed flags of the original call, which are reused on every rerun.
     */
    public final int changed;

    public ClickableIconRestarter(Modifier modifier, ActionCallback iconVisible, boolean isLeft, int changed) {
        this.modifier = modifier;
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Only the stored flags reach the rerun. The changed argument of invoke is only cast to
        // Integer and is otherwise ignored.
        PurchaseUi.ClickableIcon(modifier, iconVisible, isLeft, (ComposerImpl) composer, RuntimeCalls.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
