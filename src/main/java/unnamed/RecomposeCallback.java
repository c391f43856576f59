/*
 * Acts as a two-argument composable callback that re-runs ComposeHelper.render with the captured
 * state, content, parent context and applier. The composer comes from the first argument. The
 * incoming change argument is unboxed but not used. The flags instead come from the stored changed
 * value with its lowest bit set, passed through updateChangedFlags, while defaults is passed as
 * stored.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;

import kotlin.Unit;

public final class RecomposeCallback extends LambdaBase implements SuspendFunction2 {
    public final RecomposeState state;

    public final ActionCallback content;

    public final CompositionContext parentContext;

    public final CoroutineScope3 applier;

    public final int changed;

    public final byte defaults;

    public RecomposeCallback(RecomposeState state, ActionCallback content, CompositionContext parentContext, CoroutineScope3 applier, int changed, int defaults) {
        // 2 matches the two arguments invoke takes.
        super(2);
        this.state = state;
        this.content = content;
        this.parentContext = parentContext;
        this.applier = applier;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        ((Number) changedArg).intValue();
        int flags = KotlinIntrinsics.updateChangedFlags(this.changed | 1);
        byte defaults = this.defaults;
        ComposeHelper.render(this.state, this.content, this.parentContext, this.applier, c, flags, defaults);
        return Unit.INSTANCE;
    }

}
