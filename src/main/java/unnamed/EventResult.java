package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect block returns (its onDispose): kind 0, the screen_view logging of
 * TaggedLambda kind 1, has nothing to undo.
 */
public final class EventResult implements DisposableEffectResult {
    public final byte kind;

    public EventResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}
