/*
 * Captures every argument of one ColorPreviewBlock.render call so the call can be repeated later
 * with a new composer. The two-argument q receives the composer and an int that it unboxes and
 * ignores, then recomputes both flag words through RuntimeCalls.updateChangedFlags. It then calls
 * render and returns Unit.INSTANCE. All captured fields are final and set once in the constructor.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeBlock extends LambdaBase implements Function2Adapter {

    public final BlockModifier modifier;

    public final BlockColors colors;

    public final Modifier shape;

    public final BlockDensity density;

    public final BlockTextStyle textStyle;

    public final boolean enabled;

    public final BlockAlignment alignment;

    public final float startSize;

    public final float endSize;

    public final BooleanCallback layoutDirection;

    /**
     * Reaches render only after its low bit is set and updateChangedFlags runs; e.g. flags 6
     * becomes 7 before that call, and 7 stays 7.
     */
    public final int flags;

    /**
     * Goes to render through updateChangedFlags with no bit changed here.
     */
    public final int extraFlags;

    public ComposeBlock(
            BlockModifier modifier,
            BlockColors colors,
            Modifier shape,
            BlockDensity density,
            BlockTextStyle textStyle,
            boolean enabled,
            BlockAlignment alignment,
            float startSize,
            float endSize,
            BooleanCallback layoutDirection,
            int flags,
            int extraFlags) {
        // Arity 2 matches q's two parameters, the composer and the int.
        super(2);
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.density = density;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.alignment = alignment;
        this.startSize = startSize;
        this.endSize = endSize;
        this.layoutDirection = layoutDirection;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    // Re-runs ColorPreviewRow.render with the captured arguments.
    @Override // unnamed.Function2Adapter
    public final Object q(Object obj, Object obj2) {
        // The second argument is unboxed, so a non-Number throws, but its value is not used.
        ComposerOps composer = (ComposerOps) obj;
        ((Number) obj2).intValue();
        // The low bit of flags is forced on before updateChangedFlags; extraFlags goes through it without
        // any bit added.
        int updatedFlags = RuntimeCalls.updateChangedFlags(this.flags | 1);
        int updatedExtraFlags = RuntimeCalls.updateChangedFlags(this.extraFlags);
        ColorPreviewBlock.render(
                this.modifier,
                this.colors,
                this.shape,
                this.density,
                this.textStyle,
                this.enabled,
                this.alignment,
                this.startSize,
                this.endSize,
                this.layoutDirection,
                composer,
                updatedFlags,
                updatedExtraFlags);
        // Unit.INSTANCE is the same unit value OpcodeFunction returns from its no-result branches.
        return Unit.INSTANCE;
    }
}
