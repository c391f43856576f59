package unnamed;

public final class DelegatingContinuation extends SuspendFrame {
    public final FlowDelegate delegate;
    public Object result;
    public int state;

    public DelegatingContinuation(FlowDelegate delegate, ContinuationFrame continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object e) {
        this.result = e;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
