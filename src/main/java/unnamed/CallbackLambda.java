/*
 * Holds the arguments of one LabeledItem call and, when invoked with a Composer, makes that call
 * again with them, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackLambda extends LambdaBase implements SuspendFunction2 {
    public final Boolean enabled;
    public final LabelCallback callback;
    public final ComposeModifier modifier;
    public final String label;
    public final ComposableLambda content;

    public CallbackLambda(Boolean enabled, ComposeModifier modifier, LabelCallback callback, String label, ComposableLambda content, int changed) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifier;
        this.callback = callback;
        this.label = label;
        this.content = content;
    }

    /**
     * The flags passed to LabeledItem come from updateChangedFlags(24577), not from the second
     * argument, so every call sees the same flags whatever the caller passes.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = Preconditions.updateChangedFlags(24577);
        ComposableLabel.LabeledItem(this.enabled, this.modifier, this.callback, this.label, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
