package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Recomposes PurchaseUi.PlanList with the arguments it was composed with; the kind byte is the app
 * build's tag of the class and picks nothing here.
 */
public final class PlanListRestarter implements Function2<Object, Object, Object> {
    public final int changed;
    public final List list;
    public final FeatureItem selectedItem;
    public final BooleanCallback onSelect;

    public PlanListRestarter(byte kind, int changed, List list, FeatureItem selectedItem, BooleanCallback onSelect) {
        this.changed = changed;
        this.list = list;
        this.selectedItem = selectedItem;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        PurchaseUi.PlanList(list, selectedItem, onSelect, (ComposerImpl) composer, RuntimeCalls.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
