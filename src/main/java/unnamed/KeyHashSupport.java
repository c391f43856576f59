package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The update half of the runtime's Updater.set for a node's key hash: remembers the hash and
 * applies the setter with it.
 */
public final class KeyHashSupport {
    private KeyHashSupport() {
    }

    public static void applyKeyHash(int remembered, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }
}
