package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * compose-ui's and foundation-layout's calls the screens make: materializeModifier, semantics,
 * Spacer, and the background editor's labels.
 */
public final class ComposeUiCalls {
    private ComposeUiCalls() {
    }

    /** The keyboard background editor's button labels: select, change and remove the image. */
    public static final Object selectLabel = BackgroundEditorLabels.select;
    public static final Object changeLabel = BackgroundEditorLabels.change;
    public static final Object removeLabel = BackgroundEditorLabels.remove;

    /** compose-ui's semantics modifier with the given properties block. */
    public static Modifier semantics(Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return HomeScreenNamesKt.semanticsOf(modifier, properties);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ModifierSupport.materializeModifier(composer, modifier);
    }

    /** foundation-layout's Spacer(modifier): an empty node drawing only its modifier. */
    public static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
