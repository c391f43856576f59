package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * compose-ui's materializeModifier under the app build's shortened name (D), and contents named
 * beside it.
 */
public final class co6 {
    /** The background editor's button labels (LambdaContents): select, change and remove the image. */
    public static final Object b = LambdaContents.SELECT_IMAGE;
    public static final Object c = LambdaContents.CHANGE_IMAGE;
    public static final Object d = LambdaContents.REMOVE_IMAGE;

    private co6() {
    }

    public static Modifier D(Composer composer, Modifier modifier) {
        return ModifierSupport.materializeModifier(composer, modifier);
    }

    /** foundation-layout's Spacer(modifier): an empty node drawing only its modifier. */
    public static void d(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
