package unnamed

import android.content.SharedPreferences

/**
 * Keeps the remote config's two save settings in the app's preferences.
 */
class PreferencesFlagStore(private val prefs: SharedPreferences) : ConfigFlagStore {
    override fun saveFlags(saveFlag: Boolean, saveOption: String) {
        prefs.edit().putBoolean("save_flag", saveFlag).putString("save_option", saveOption).apply()
    }
}
