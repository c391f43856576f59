/*
 * Keeps an animation's current value and velocity, plus its frame times and running flag, for any
 * value type that the TypeConverter can turn into a FloatVector and back. The value sits in a
 * Compose mutable state, so readers of getValue observe updates. The velocity is stored as a
 * vector and turned back into a value on every getVelocity call.
 */
package unnamed;

public final class AnimationState implements ValueHolder {
    public final TypeConverter typeConverter;
    public final androidx.compose.runtime.MutableState valueState;
    public FloatVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState(TypeConverter typeConverter, Object initialValue, FloatVector initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.valueState = KotlinIntrinsics.mutableValueOf(initialValue);
        FloatVector velocity;
        if (initialVelocity != null) {
            // A supplied velocity goes through Lazies.copy instead of being stored as passed.
            velocity = Lazies.copy(initialVelocity);
        } else {
            // zero vector shaped like the initial value
            velocity = (FloatVector) typeConverter.convertToVector.invoke(initialValue);
            velocity.reset();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public final Object getVelocity() {
        return this.typeConverter.convertFromVector.invoke(this.velocityVector);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + this.valueState.getValue() + ", velocity=" + getVelocity() + ", isRunning=" + this.isRunning
                + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ")";
    }

    /**
     * Default-argument form: when bit value 4 is set in defaultsMask, floatVector is dropped and a
     * zero velocity is built. For example, mask 4 ignores the vector and mask 0 keeps it. Both
     * frame times start at Long.MIN_VALUE and the state starts not running.
     */
    public AnimationState(TypeConverter typeConverter, Object initialValue, FloatVector floatVector, int defaultsMask) {
        this(typeConverter, initialValue, (defaultsMask & 4) != 0 ? null : floatVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
