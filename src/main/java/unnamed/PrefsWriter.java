package unnamed;

import android.content.SharedPreferences;

/**
 * Writes one preference and saves it in the background.
 */
public final class PrefsWriter {
    private PrefsWriter() {
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
