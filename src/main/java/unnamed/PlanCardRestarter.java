/*
 * Captures every argument of one PurchaseUi.PlanCard call so that the call can be repeated with a
 * new composer; the fields are final, so each repeat uses the same values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes PurchaseUi.PlanCard with the arguments it was composed with.
 */
public final class PlanCardRestarter implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final boolean selected;
    public final String title;
    public final String description;
    public final String price;
    public final boolean onSale;
    public final String originalPrice;
    public final Integer discount;
    public final ActionCallback onClick;
    /**
     * The changed-argument bit mask from the original call, reused on each repeat with its low bit
     * set.
     */
    public final int changed;
    /**
     * The defaults bit mask, passed on unchanged.
     */
    public final int defaults;

    public PlanCardRestarter(Modifier modifier, boolean selected, String title, String description, String price, boolean onSale, String originalPrice, Integer discount, ActionCallback onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.selected = selected;
        this.title = title;
        this.description = description;
        this.price = price;
        this.onSale = onSale;
        this.originalPrice = originalPrice;
        this.discount = discount;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is only null-checked, because getClass throws on null; its value is
     * ignored in favour of the saved mask.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The composer must be a ComposerImpl or the cast throws; the method always returns Unit.
        PurchaseUi.PlanCard(modifier, selected, title, description, price, onSale, originalPrice, discount, onClick, (ComposerImpl) composer, RuntimeCalls.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
