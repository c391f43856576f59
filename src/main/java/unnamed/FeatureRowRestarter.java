/*
 * Stores the arguments of one FeatureRow call so the composition can run it again. invoke receives
 * the composer and recomposes the row with the stored values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes PurchaseUi.FeatureRow with the arguments it was composed with.
 */
public final class FeatureRowRestarter implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final int iconRes;
    public final String text;
    public final boolean included;
    public final int changed;
    public final int defaults;

    public FeatureRowRestarter(Modifier modifier, int iconRes, String text, boolean included, int changed, int defaults) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.text = text;
        this.included = included;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Bit 0 is set on the stored flags before they pass through updateChangedFlags, as Compose
        // restart lambdas do.
        PurchaseUi.FeatureRow(modifier, iconRes, text, included, (ComposerImpl) composer, RuntimeCalls.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
