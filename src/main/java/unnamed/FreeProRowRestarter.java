package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes PurchaseUi.FreeProRow (the feature table's header); the kind byte is the app build's tag
 * of the class and picks nothing here.
 */
public final class FreeProRowRestarter implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final int changed;

    public FreeProRowRestarter(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        PurchaseUi.FreeProRow(modifier, (ComposerImpl) composer, RuntimeCalls.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
