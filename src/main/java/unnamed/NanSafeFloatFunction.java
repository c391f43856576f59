/*
 * Float transform with two modes: mode 0 passes deltas to a ScrollDeltaState and updates its
 * direction flags, mode 1 forwards to another FloatTransform.
 */
package unnamed;

public final class NanSafeFloatFunction implements FloatTransform {
    public final byte mode;
    public final Object delegate;

    public NanSafeFloatFunction(FloatTransform inner, TransformOwner owner) {
        mode = 1;
        delegate = inner;
    }

    public NanSafeFloatFunction(ScrollDeltaState state) {
        mode = 0;
        delegate = state;
    }

    @Override
    public final float transform(float f) {
        switch(mode) {
            case 0: {
                ScrollDeltaState state = (ScrollDeltaState) delegate;
                // NaN returns 0 without calling onDelta or touching the flags.
                if(Float.isNaN(f)) {
                    return 0.0f;
                }
                f = ((Number)state.onDelta.invoke(f)).floatValue();
                // The flags follow the value onDelta returned, not the input; a result of 0 clears
                // both.
                state.movedForward.setValue(f > 0.0f);
                state.movedBackward.setValue(f < 0.0f);
                return f;
            }
            default: {
                return ((FloatTransform)delegate).transform(f);
            }
        }
    }
}
