/*
 * Value callback that, by its kind byte, launches a coroutine in the ViewModel's scope to push a
 * fraction or a boolean into a PressHoverState, then returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.Unit;

public final class StateUpdateCallback implements ValueAcceptor {
    public final byte kind;
    public final ViewModel scope;
    public final PressHoverState state;

    public StateUpdateCallback(final ViewModel scope, final PressHoverState state, byte b) {
        this.kind = b;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object accept(final Object value) {
        // Kind 0 expects a Float for FractionUpdater; kind 1 passes a Boolean to BooleanUpdater
        // with mode 0; every other kind uses mode 1. A value of the wrong type throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                final float newFraction = (Float) value;
                StreamUtils.launch(ComposeLayoutHelper.scopeOf(this.scope), null, null, new FractionUpdater(state, newFraction, null), 3);
                return Unit.INSTANCE;
            case 1:
                final boolean pressed = (Boolean) value;
                StreamUtils.launch(ComposeLayoutHelper.scopeOf(this.scope), null, null, new BooleanUpdater(state, pressed, null, (byte) 0), 3);
                return Unit.INSTANCE;
            default:
                final boolean hovered = (Boolean) value;
                StreamUtils.launch(ComposeLayoutHelper.scopeOf(this.scope), null, null, new BooleanUpdater(state, hovered, null, (byte) 1), 3);
                return Unit.INSTANCE;
        }
    }
}
