package unnamed;

import android.content.SharedPreferences;

/**
 * The preference write helper the tree calls through this name: one key, applied at once.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * The ordinal of an enum that R8 has turned into an int (its ordinal plus one).
     */
    public static byte ordinalOf(int value) {
        return (byte) (value - 1);
    }
}
