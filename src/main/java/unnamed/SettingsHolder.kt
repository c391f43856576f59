package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app's stored settings: its shared preferences file and the app config. */
class SettingsHolder(
    @JvmField val context: Context,
    @JvmField val prefs: SharedPreferences,
    @JvmField val config: Any?,
) {
    val preferences: SharedPreferences get() = prefs
}
