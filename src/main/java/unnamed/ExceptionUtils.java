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
}
