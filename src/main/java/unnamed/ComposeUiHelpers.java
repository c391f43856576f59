/*
 * Static pass-throughs to two compose-ui top-level functions, reachable from Java without naming
 * their generated Kt classes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * compose-ui's stringResource and TextStyle.resolveDefaults.
 */
public final class ComposeUiHelpers {
    private ComposeUiHelpers() {
    }

    public static String stringResource(int id, Composer composer) {
        // Passes 0 as the changed-flags argument that the compiled Kotlin signature adds after the
        // composer.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static TextStyle resolveDefaults(TextStyle style, LayoutDirection layoutDirection) {
        return TextStyleKt.resolveDefaults(style, layoutDirection);
    }
}
