package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The key-hash update of the runtime's Updater.set under the app build's shortened name (s).
 */
public final class y01 {
    private y01() {
    }

    public static void s(int remembered, Composer composer, int value, Function2 setter) {
        KeyHashSupport.applyKeyHash(remembered, composer, value, setter);
    }
}
