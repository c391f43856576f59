package unnamed;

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
}
