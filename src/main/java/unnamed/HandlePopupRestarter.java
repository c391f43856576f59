package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes PurchaseUi.ProvideThemedContent (the selection handle's popup) with the arguments it was
 * composed with; the kind byte is the app build's tag of the class and picks nothing here.
 */
public final class HandlePopupRestarter implements Function2<Object, Object, Object> {
    public final OffsetProvider offsetProvider;
    public final Alignment alignment;
    public final Function2 content;
    public final int changed;

    public HandlePopupRestarter(OffsetProvider offsetProvider, Alignment alignment, Function2 content, int changed, byte kind) {
        this.offsetProvider = offsetProvider;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        PurchaseUi.ProvideThemedContent(offsetProvider, alignment, content, (ComposerImpl) composer, RuntimeCalls.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
