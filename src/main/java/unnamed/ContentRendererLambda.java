/*
 * Two-argument function that replays a stored value, key, content slot and render block into
 * CommonUtils.ObserveValue when invoked with a compose context. It always returns the shared unit
 * value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ContentRendererLambda extends ArityLambda implements BinaryFunction {

    public final RenderBlock modifier;
    public final int changedBits;
    public final Object value;
    public final ContentSlot content;
    public final int key;




    public ContentRendererLambda(Object value, int key, ContentSlot content, RenderBlock modifier, int changedBits) {
        // Declares an arity of 2, matching apply's two parameters.
        super(2);
        this.value = value;
        this.key = key;
        this.content = content;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object apply(Object value, Object changed) {
        Composer _composable = (Composer) value;
        int intValue = ((Number) changed).intValue();

        // The incoming changed number is read but ignored. The flags always come from the captured
        // changedBits with bit 1 set, then pass through ChangedFlags.update.
        int module = Preconditions.updateChangedFlags(this.changedBits | 1);
        ObservedContent.ObserveValue(this.value, this.key, this.content, this.modifier, _composable, module);
        return UnitValue.INSTANCE;
    }
}
