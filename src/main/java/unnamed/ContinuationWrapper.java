/*
 * A Kotlin suspend lambda of three arguments whose body depends on the variant. invoke builds a
 * fresh wrapper bound to the given completion and runs its invokeSuspend with Unit at once.
 * Variants 1 and 2 pass their captured ChannelState or ModelHolder to the new wrapper, while
 * variant 0 captures invoke's second argument instead. invokeSuspend first rethrows a failed
 * result through throwOnFailure. Then variant 0 throws the wrapped captured value, variant 1 sets
 * the ChannelState's closed flag, and variant 2 cancels the ModelHolder's job with no cause.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class ContinuationWrapper extends SuspendLambdaBase implements Function3 {
    public final byte variant;
    public Object captured;

    public ContinuationWrapper(byte variant, Continuation completion, Object captured) {
        super(3, completion);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object completionArg) {
        byte variant = this.variant;
        Unit unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0: {
                Continuation completion = (Continuation) completionArg;
                // The int constructor sets arity 3 and variant 0, so this wrapper takes the
                // throwing branch of invokeSuspend.
                ContinuationWrapper wrapper = new ContinuationWrapper(3, completion);
                wrapper.captured = argument;
                wrapper.invokeSuspend(unit);
                // invokeSuspend for variant 0 always ends in a throw, so control doesn't normally
                // reach this line.
                throw null;
            }
            case 1: {
                Continuation completion = (Continuation) completionArg;
                new ContinuationWrapper((byte) 1, completion, (ChannelState) this.captured).invokeSuspend(unit);
                return unit;
            }
            default: {
                Continuation completion = (Continuation) completionArg;
                new ContinuationWrapper((byte) 2, completion, (ModelHolder) this.captured).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte variant = this.variant;
        Unit unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                ResultKt.throwOnFailure(result);
                throw ThrowableUtils.wrapException(this.captured);
            case 1:
                ResultKt.throwOnFailure(result);
                ((ChannelState) this.captured).closed = true;
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                ((ModelHolder) this.captured).job.cancel(null);
                return unit;
        }
    }

    /**
     * Used only for variant 0, where the captured value is set after construction rather than
     * passed in.
     */
    public ContinuationWrapper(int arity, Continuation completion) {
        super(arity, completion);
        this.variant = 0;
    }
}
