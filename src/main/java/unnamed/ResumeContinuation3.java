/*
 * Continuation frame used when EffectCollector.emit suspends and later resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends ContinuationImpl3 {
    public final EffectCollector coroutine;
    public Object result;
    public int labelBits;

    public ResumeContinuation3(EffectCollector collector, Continuation completion) {
        super(completion);
        this.coroutine = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption for emit's state machine, which receives this
        // frame as its continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.coroutine.emit(null, this);
    }
}
