/*
 * Animates a value held in an AnimationState, using the converter to map values to and from
 * FloatVectors. animateTo, snapTo and stop each hand a block to MutatorLock.mutate on the one
 * shared mutex. The default min and max vectors are chosen by the velocity vector's dimension and
 * also serve as the initial bounds. coerceToBounds clamps targets against those bounds component
 * by component, and resetState clears velocity, frame time and the running flag.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class AnimationController2 {
    public final AnimationState animationState;
    public final ObservableState isRunningState;
    public final ObservableState valueState;
    public final MutatorLock mutex;
    /**
     * Spring spec built from the constructor's third argument; animateTo uses it in place of the
     * caller's spec when bit 2 of its mask is set.
     */
    public final SpringMotionSpec internalState;
    public final ValueConverter converter;
    public final Object initialValue;
    public final FloatVector defaultMinVector;
    public final FloatVector defaultMaxVector;
    /**
     * Start equal to the default vectors; coerceToBounds skips all clamping while both still equal
     * their defaults.
     */
    public final FloatVector minBound;
    public final FloatVector maxBound;

    public AnimationController2(Object initialValue, ValueConverter converter, Object initialValue2) {
        this.converter = converter;
        this.initialValue = initialValue2;
        animationState = new AnimationState(converter, initialValue, null, 60);
        isRunningState = StateUtils.mutableStateOf(false);
        valueState = StateUtils.mutableStateOf(initialValue);
        mutex = new MutatorLock();
        internalState = new SpringMotionSpec(initialValue2);
        final FloatVector velocityVector = animationState.velocityVector;
        FloatVector lower = null;
        FloatVector upper = null;
        // Default bounds are unbounded vectors matching the vector's dimension.
        select:
        {
            if(!(velocityVector instanceof FloatVector1)) {
                if(velocityVector instanceof FloatVector2) {
                    lower = ComposableLabel.LOWER_2;
                    upper = ComposableLabel.UPPER_2;
                    break select;
                }
                if(velocityVector instanceof FloatVector3) {
                    lower = ComposableLabel.LOWER_3;
                    upper = ComposableLabel.UPPER_3;
                    break select;
                }
                // Any vector that is not a FloatVector1, 2 or 3 takes the four-component bounds.
                lower = ComposableLabel.LOWER_4;
                upper = ComposableLabel.UPPER_4;
                break select;
            }
            lower = ComposableLabel.LOWER_1;
            upper = ComposableLabel.UPPER_1;
        }

        this.defaultMinVector = lower;
        this.defaultMaxVector = upper;
        minBound = lower;
        maxBound = upper;
    }

    /**
     * Bit 4 of the mask drops the third argument, so the spring spec is built from null instead.
     */
    public AnimationController2(Object initialValue, ValueConverter converter, Object initialValue2, int mask) {
        this(initialValue, converter, (mask & 4) != 0 ? null : initialValue2);
    }

    /**
     * Bit 2 of the mask replaces spec with the internal spring spec and bit 8 drops the end
     * listener. The result is whatever mutate returns, which can be the coroutine suspension
     * marker.
     */
    public static Object animateTo(AnimationController2 controller, Object target, MotionSpec spec, BooleanCallback endListener, Continuation continuation, int mask) {
        if((mask & 2) != 0) {
            spec = controller.internalState;
        }
        // Converts the current velocity vector to a value here and back to a vector below, so the
        // new animation starts from the state's current velocity.
        Object initialVelocity = controller.converter.fromVector.invoke(controller.animationState.velocityVector);
        if((mask & 8) != 0) {
            endListener = null;
        }
        Object targetValue = target;
        TargetAnimation initialAnimationVector = new TargetAnimation(spec, controller.converter, controller.getValue(), targetValue, (FloatVector) controller.converter.toVector.invoke(initialVelocity));
        // Read before the lock is taken and passed into the block with the velocity; after
        // resetState it is Long.MIN_VALUE.
        long frame = controller.animationState.lastFrameTimeNanos;
        return MutatorLock.mutate(controller.mutex, new AnimateToBlock(controller, initialVelocity, initialAnimationVector, frame, endListener, null), continuation);
    }

    /**
     * Each component outside its min and max is clamped; for example with min (0, 0) and max (1,
     * 1), the vector (1.5, 0.2) becomes (1.0, 0.2). A new value is built through fromVector only
     * if some component changed, otherwise the same target object is returned. The loop reads min
     * and max at every index of the target's vector.
     */
    public final Object coerceToBounds(Object targetValue) {
        FloatVector min = minBound;
        FloatVector max = maxBound;
        boolean bounded = StateUtils.areEqual(min, defaultMinVector);
        if(!bounded || !StateUtils.areEqual(max, defaultMaxVector)) {
            ValueConverter converter = this.converter;
            FloatVector vector = (FloatVector) converter.toVector.invoke(targetValue);
            int dimension = vector.size();
            boolean boundsChanged = false;
            for(int i = 0; i < dimension; ++i) {
                if(vector.get(i) < min.get(i) || vector.get(i) > max.get(i)) {
                    float b = vector.get(i);
                    vector.set(i, SettingsDialog.coerceInFloat(b, min.get(i), max.get(i)));
                    boundsChanged = true;
                }
            }
            if(boundsChanged) {
                return converter.fromVector.invoke(vector);
            }
        }
        return targetValue;
    }

    public final void resetState() {
        animationState.velocityVector.reset();
        animationState.lastFrameTimeNanos = Long.MIN_VALUE;
        isRunningState.setValue(false);
    }

    /**
     * Reads the value from animationState's own valueState, not from this class's valueState
     * field.
     */
    public final Object getValue() {
        return this.animationState.valueState.getValue();
    }

    public final boolean isRunning() {
        return (Boolean) this.isRunningState.getValue();
    }

    /**
     * Returns the suspension marker if mutate suspends, otherwise Unit; any other result of the
     * block is dropped.
     */
    public final Object snapTo(Continuation continuation, Object value) {
        Object result = MutatorLock.mutate(this.mutex, new SnapToBlock(this, value, null), continuation);
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object stop(SuspendLambdaBase continuation) {
        // Uses a StickerLoaderTask of kind 0 as the block, under the same mutex as animateTo and
        // snapTo.
        Object result = MutatorLock.mutate(this.mutex, new StickerLoaderTask((byte) 0, null, this), continuation);
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
