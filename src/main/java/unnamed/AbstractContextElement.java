package unnamed;

public abstract class AbstractContextElement implements KeyedNode {
    public final ElementKey key;

    public AbstractContextElement(ElementKey key) {
        this.key = key;
    }

    @Override
    public final ElementContext plus(ElementContext p) {
        return SharedHelpers.plusContext(this, p);
    }

    @Override
    public KeyedNode get(ElementKey b) {
        return SharedHelpers.getContextElement(this, b);
    }

    @Override
    public final ElementKey getKey() {
        return key;
    }

    /**
     * As a single element it folds by applying the operation once, to the initial value and this
     * element, with no recursion.
     */
    @Override
    public final Object fold(FoldOperation operation, Object obj) {
        return operation.apply(obj, this);
    }

    @Override
    public ElementContext minusKey(ElementKey b) {
        return SharedHelpers.minusContextKey(this, b);
    }
}
