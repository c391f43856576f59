package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * compose-ui's stringResource (H) and TextStyle.resolveDefaults (G) under the app build's
 * shortened names.
 */
public final class hu {
    private hu() {
    }

    public static String H(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static TextStyle G(TextStyle style, LayoutDirection layoutDirection) {
        return TextStyleKt.resolveDefaults(style, layoutDirection);
    }
}
