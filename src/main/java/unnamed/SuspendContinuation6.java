/*
 * Resumes a suspended call: it stores the resumed result, marks the label, and calls the body
 * again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl3 {
    public int label;

    public Object result;

    public SuspendingTarget scope;
    public CollectorState callerState;

    public final SuspendingTarget body;

    public SuspendContinuation6(SuspendingTarget body, ContinuationRef continuation) {
        super(continuation);

        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which Kotlin's suspend state machines check to tell a
        // resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;

        // The body gets null as its first argument, and its state is kept in this object's fields.
        return body.call(null, this);
    }
}
