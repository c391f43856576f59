package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's stored preferences (provider 5): the application context and the app's shared
 * preferences file.
 */
public final class UserPreferences {
    public final Context context;
    public final SharedPreferences prefs;

    public UserPreferences(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}
