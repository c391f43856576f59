package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Recomposes PurchaseUi.PurchaseRoute with the arguments it was composed with; the kind byte is the
 * app build's tag of the class and picks nothing here.
 */
public final class PurchaseRouteRestarter implements Function2<Object, Object, Object> {
    public final PurchaseViewModel viewModel;
    public final ActionCallback onBack;
    public final int changed;

    public PurchaseRouteRestarter(PurchaseViewModel viewModel, ActionCallback onBack, int changed, byte kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        PurchaseUi.PurchaseRoute(viewModel, onBack, (ComposerImpl) composer, RuntimeCalls.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
