package unnamed;

import android.content.SharedPreferences;

/**
 * Hilt entry point through which the toolbar reaches the application component (which implements
 * it) for the app's shared preferences.
 */
public interface PreferencesEntryPoint {
    SharedPreferences sharedPreferences();
}
