/*
 * Captures every argument needed for one settings row and replays it when invoked as a
 * two-argument function. The first argument is treated as the compose context, and the call draws
 * the row through SharedHelpers.SettingRow. It always returns the shared unit value.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentLambdaImpl implements BinaryFunction {
    public final int flags;
    public final String label;
    public final String description;
    public final boolean enabled;
    public final boolean checked;
    public final boolean focused;
    public final Function1 shape;
    public final Function0 colors;
    public final int changedBits;
    public final short defaultFlags;
    public final Modifier modifier;

    public ContentLambdaImpl(Modifier modifier, int flags, String label, String description, boolean enabled, boolean checked, boolean focused, Function1
            shape, Function0 colors, int changedBits, int defaultFlags) {
        this.modifier = modifier;
        this.flags = flags;
        this.label = label;
        this.description = description;
        this.enabled = enabled;
        this.checked = checked;
        this.focused = focused;
        this.shape = shape;
        this.colors = colors;
        this.changedBits = changedBits;
        this.defaultFlags = (short) defaultFlags;

    }

    @Override
    public final Object invoke(Object value, Object changed) {
        ComposerOps _composable = (ComposerOps) value;
        ((Integer) changed).intValue();

        int changedInt = 1;
        // Bit 1 is always ORed into the captured changedBits before they go through
        // ChangedFlags.update. For example, captured bits 4 become 5 before the update.
        changedInt = Preconditions.updateChangedFlags(this.changedBits | changedInt);


        SettingsDialog.SettingsItem(this.modifier, this.flags, this.label, this.description, this.enabled, this.checked, this.focused, this.shape, this.colors, _composable, changedInt, this.defaultFlags);

        return UnitValue.INSTANCE;
    }
}
