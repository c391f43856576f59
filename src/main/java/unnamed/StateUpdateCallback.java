package unnamed;

import kotlin.Unit;

public final class StateUpdateCallback implements BooleanCallback {
    public final byte kind;
    public final ThemeDownloadRequest scope;
    public final ConnectivityStateHolder state;

    public StateUpdateCallback(final ThemeDownloadRequest scope, final ConnectivityStateHolder state, byte b) {
        this.kind = b;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object accept(final Object value) {
        switch (this.kind) {
            case 0:
                final float newFraction = (Float) value;
                StreamUtils.launch(ComposeLayoutHelper.scopeOf(this.scope), null, null, new FloatValueAnimator(state, newFraction, null), 3);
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
