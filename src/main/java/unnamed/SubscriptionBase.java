package unnamed;

/** The base of SubscriptionGroup: a parent scope and its child scopes. */
public abstract class SubscriptionBase {
    public final ParentScope parent;
    public final ChildScope[] children;

    public SubscriptionBase(ParentScope parent, ChildScope[] children) {
        this.parent = parent;
        this.children = children;
    }
}
