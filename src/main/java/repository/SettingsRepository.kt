package repository

import android.content.SharedPreferences
import android.content.res.Resources
import keyboardsettings.KeyboardSettings

/** Reads the keyboard's settings from the app's preferences file, as the keyboard reads them. */
class SettingsRepository(private val prefs: SharedPreferences, private val resources: Resources) {
    fun load(): KeyboardSettings = KeyboardSettings(prefs, resources, null)
}
