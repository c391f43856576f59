package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * compose-ui's materializeModifier under the app build's shortened name (D).
 */
public final class co6 {
    private co6() {
    }

    /** The keyboard background editor's button labels: select, change and remove the image. */
    public static final Object b = BackgroundEditorLabels.select;
    public static final Object c = BackgroundEditorLabels.change;
    public static final Object d = BackgroundEditorLabels.remove;

    /** compose-ui's semantics modifier with the given properties block. */
    public static Modifier l(Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return HomeScreenNamesKt.semanticsOf(modifier, properties);
    }

    public static Modifier D(Composer composer, Modifier modifier) {
        return ModifierSupport.materializeModifier(composer, modifier);
    }

    /** foundation-layout's Spacer(modifier): an empty node drawing only its modifier. */
    public static void d(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
