/*
 * Two composable functions draw a keyboard preview. KeyboardPreview remembers a semantics callback
 * for its color scheme and wraps the preview in themed content. KeyboardBackground draws a shaped
 * spacer sized from previewSize. Both follow the Compose restart-group pattern: they skip work
 * when their inputs are unchanged and re-register themselves with the same arguments.
 */
package unnamed;

public abstract class KeyboardPreviewKt {
    public static final float previewSize;

    static {
        // Evaluates to 50 / 2.4142137, about 20.71, which goes to the layout call next to a fixed
        // 25.
        previewSize = 25.0f * 2.0f / 2.4142137f;
    }

    public static final void KeyboardPreview(final androidx.compose.foundation.text.selection.OffsetProvider colorScheme, androidx.compose.ui.Modifier composeModifier, long modifier, UiComposer composer, final int i) {
        composer.startRestartGroup(1776202187);
        // In these change bits the color scheme adds 4 when changed and 2 when not, the modifier
        // adds 32 or 16, and 128 is always set.
        int previewSize = (composer.changed(colorScheme) ? 4 : 2) | i | (composer.changed(composeModifier) ? 32 : 16) | 128;
        // The body is skipped only when bit 1 is clear and the masked bits equal 146 (2 | 16 |
        // 128), which means every tracked argument was reported unchanged.
        if (composer.shouldExecute(previewSize & 1, (previewSize & 147) != 146)) {
            composer.startDefaults();
            int flags;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both paths clear 896 (128|256|512).
                flags = previewSize & ~896;
            } else {
                flags = previewSize & ~896;
            }
            composer.endDefaults();
            int schemeFlags = flags & 14;
            // The remembered callback is rebuilt only when the scheme slot reads 4 (changed) or
            // nothing has been remembered yet, so otherwise the old object is reused.
            int schemeChanged = schemeFlags != 4 ? 0 : 1;
            Object objK = composer.rememberedValue();
            if (schemeChanged != 0 || objK == ComposeDefaults.EMPTY) {
                objK = new PreviewSemantics(colorScheme, (byte) 9);
                composer.updateRememberedValue(objK);
            }

            androidx.compose.ui.Modifier composeModifierA = SemanticsModifiers.withSemantics(composeModifier, false, (BooleanCallback) objK);
            // Passes on the scheme's own change bits together with the fixed bits 432 for the
            // other arguments of the themed container.
            PurchaseUi.ProvideThemedContent(colorScheme, androidx.compose.ui.Alignment.Companion.getTopCenter(), ColorPreviewRow.composableLambda(-1653527038, new PreviewContent(modifier, composeModifierA), (ComposerHandle) composer), (ComposerImpl) composer, schemeFlags | 432);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original arguments, so the runtime can run this function
            // again by itself.
            restartScope.updateBlock = new PreviewRestart(colorScheme, composeModifier, modifier, i);
        }
    }

    public static final void KeyboardBackground(androidx.compose.ui.Modifier composeModifier, UiComposer composer, int i, int defaultsMask) {
        composer.startRestartGroup(694251107);

        // Bit 1 of defaultsMask means the caller left the modifier out; its slot is then forced to
        // 6 without asking the composer whether it changed.
        int useDefault = defaultsMask & 1;
        int flags;
        if (useDefault != 0) {
            flags = i | 6;
        } else {
            flags = (composer.changed(composeModifier) ? 4 : 2) | i;
        }
        // The body runs unless bit 1 is clear and the low two bits equal 2; with the default path,
        // 6 & 3 gives 2, so the default path can skip too.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            if (useDefault != 0) {
                // The omitted modifier is replaced with EmptyModifier only after the skip check.
                composeModifier = EmptyModifier.INSTANCE;
            }
            ComposeLayoutHelper.spacer(composer, ComposeLayoutHelper.applyShape(androidx.compose.foundation.layout.d.k(composeModifier, previewSize, 25.0F), PreviewShapes.KEYBOARD));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Passing the same defaultsMask means a restart applies the same defaulting again.
            restartScope.updateBlock = new BackgroundRestart(composeModifier, i, defaultsMask);
        }
    }
}
