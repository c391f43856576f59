package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.inputmethod.InputMethodSubtype
import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils
import com.dalriro.keyboard.theme.leds.keyscafe.R

/** The app's stored settings: its shared preferences file and the app config. */
class SettingsHolder(
    @JvmField val context: Context,
    @JvmField val prefs: SharedPreferences,
    @JvmField val config: Any?,
) {
    @JvmField
    val preferences: SharedPreferences = prefs

    /** The enabled subtypes, else those of the resource default_system_subtype. */
    fun getSubtypes(): List<InputMethodSubtype> {
        val subtypes = AdditionalSubtypeUtils.createAdditionalSubtypesArray(prefs.getString("system_subtype", ""))
        if (subtypes.isNotEmpty()) return subtypes.toList()
        return AdditionalSubtypeUtils.createAdditionalSubtypesArray(context.getString(R.string.default_system_subtype)).toList()
    }

    fun setSubtypes(subtypes: List<InputMethodSubtype>) {
        prefs.edit().putString("system_subtype", AdditionalSubtypeUtils.createPrefSubtypes(subtypes.toTypedArray())).apply()
    }

    /** The item of the selected theme within its group (theme_select); -1 for a theme shipped with the app. */
    fun setRemoteThemeSelect(itemId: Int) {
        prefs.edit().putInt("remote_theme_select", itemId).apply()
    }

    fun isThemeApplied(): Boolean = prefs.getBoolean("theme_applied", false)

    fun setThemeApplied(applied: Boolean) {
        prefs.edit().putBoolean("theme_applied", applied).apply()
    }
}

typealias SubtypeSettings = SettingsHolder
