/*
 * Holds the resumption state for one suspended load call on the stored pager.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for a suspending {@link PagerSource#load} call.
 */
public final class PagerContinuation extends ContinuationBase {
    public PagerSource savedPager;
    public PendingItem pendingItem;
    public Object result;
    public int label;
    public final PagerSource pager;

    public PagerContinuation(PagerSource type, ContinuationBase internal) {
        super(internal);
        this.pager = type;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering load with offset 0 and this continuation,
        // so load can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.pager.load(0L, this);
    }
}
