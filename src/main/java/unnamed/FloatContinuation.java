/*
 * Resumption state for FloatAnimation.animate: it keeps the value it was resumed with and a label
 * whose sign bit marks that a resume took place.
 */
package unnamed;

public final class FloatContinuation extends ContinuationImpl3 {
    public Object result;

    public int label;

    public final FloatAnimation animation;

    public FloatContinuation(FloatAnimation animation, ContinuationImpl3 continuation) {
        super(continuation);
        this.animation = animation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the saved label bits are kept when animate re-enters with
        // this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.animation.animate(0.0F, this);
    }
}
