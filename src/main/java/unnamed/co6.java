package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * compose-ui's materializeModifier under the app build's shortened name (D).
 */
public final class co6 {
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
