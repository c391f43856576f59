package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The runtime's Updater.set under the app build's shortened name (D).
 */
public final class np7 {
    private np7() {
    }

    public static void D(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    /** material3's HorizontalDivider (see Dividers). */
    public static void c(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }
}
