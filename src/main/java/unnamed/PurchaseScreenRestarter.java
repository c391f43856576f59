package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes PurchaseUi.PurchaseScreen with the arguments it was composed with (the restart block
 * its ended group stores); the kind byte is the app build's tag of the class and picks nothing here.
 */
public final class PurchaseScreenRestarter implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final ResultBase state;
    public final FeatureItem selectedItem;
    public final AnnotatedString termsText;
    public final ActionCallback onPurchase;
    public final BooleanCallback onSelect;
    public final int changed;

    public PurchaseScreenRestarter(Modifier modifier, ResultBase state, FeatureItem selectedItem, AnnotatedString termsText, ActionCallback onPurchase, BooleanCallback onSelect, int changed, byte kind) {
        this.modifier = modifier;
        this.state = state;
        this.selectedItem = selectedItem;
        this.termsText = termsText;
        this.onPurchase = onPurchase;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        PurchaseUi.PurchaseScreen(modifier, state, selectedItem, termsText, onPurchase, onSelect, (ComposerImpl) composer, RuntimeCalls.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
