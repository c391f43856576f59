package unnamed;

/**
 * A plan card's click: selects its item through the list's callback (kind 17 of the app build's
 * merged callback class; the kind picks nothing here).
 */
public final class PlanClickHandler implements ActionCallback {
    public final BooleanCallback onSelect;
    public final FeatureItem item;

    public PlanClickHandler(BooleanCallback onSelect, FeatureItem item, byte kind) {
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
