package keyboardsettings

/** The keyboard's settings as the older settings screens read them: the keyboard's own values. */
typealias KeyboardSettings = com.android.inputmethod.latin.settings.SettingsValues
