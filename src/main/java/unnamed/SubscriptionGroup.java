/*
 * Subscription built from a parent scope and child scopes, with all behavior inherited from
 * SubscriptionBase.
 */
package unnamed;

public final class SubscriptionGroup extends SubscriptionBase {


    public SubscriptionGroup(ParentScope parent, ChildScope[] children) {
        super(parent, children);
    }
}
