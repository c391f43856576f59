package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The ads SDK's preferences (stand-in): values kept in the app's shared preferences. */
class AdPreferenceStore(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE)

    fun putBoolean(value: Boolean, key: String) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        @JvmField
        var instance: AdPreferenceStore? = null
    }
}
