package unnamed;

/** The continuation of SharedPool.collect. */
public final class CollectFrame extends SuspendFrame {
    public final SharedPool owner;
    public Object result;
    public int label;

    public CollectFrame(SharedPool owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // A resumed collect reads no collector: it only rethrows the failure or ends.
        this.owner.collect(new ValueCollector() {
            @Override
            public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
                return kotlin.Unit.INSTANCE;
            }
        }, this);
        return kotlin.Unit.INSTANCE;
    }
}
