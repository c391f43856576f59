/*
 * Holder whose only state is one DelegateTarget, fixed at construction.
 */
package unnamed;

public final class DelegatingHolder implements Holder {

    public final DelegateTarget delegate;

    public DelegatingHolder(DelegateTarget target) {
        this.delegate = target;
    }
}
