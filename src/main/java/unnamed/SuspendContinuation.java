package unnamed;

public final class SuspendContinuation
extends qz0 {
    public Object lastResult;
    public int label;
    public final DataStoreHolder owner;
    public ResultHolder result;

    public SuspendContinuation(DataStoreHolder dataStoreHolder, qz0 completion) {
        super(completion);
        this.owner = dataStoreHolder;
    }

    /**
     * Stores the result and calls owner.load again with this continuation, so it resumes from
     * label.
     */
    @Override
    public final Object u(Object object) {
        this.lastResult = object;
        // marks the call as resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, false, this);
    }
}
