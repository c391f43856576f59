/*
 * Maps a boolean toggle to one keyboard preference, chosen by the kind byte given at construction.
 * On invoke the Boolean argument is written under that kind's key in the view model's
 * SharedPreferences. After that, requestRefresh is called and Unit is returned, so each instance
 * serves exactly one setting.
 */
package unnamed;

import android.content.SharedPreferences;

import com.android.inputmethod.latin.settings.Settings;
import kotlin.Unit;

public final class SettingsToggleListener implements BooleanCallback {
    /**
     * Selects the preference key: 0 sound_on, 1 vibrate_on, 2 pref_key_use_double_space_period, 3
     * popup_on, 4 prefs_show_number_row, 5 show_suggestions, 6 auto_cap, 7 gesture_input, 8
     * prefs_show_key_hint, 9 show_emoji_key, and any other value hide_toolbar.
     */
    public final byte kind;
    public final ThemeSyncViewModel owner;

    /**
     * The byte is stored as given with no range check; any value outside 0 to 9 simply reaches the
     * default branch.
     */
    public SettingsToggleListener(ThemeSyncViewModel themeSyncViewModel, byte b) {
        this.kind = b;
        this.owner = themeSyncViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // Every branch returns this same Unit, so callers get no signal of success or failure.
        Unit unit = Unit.INSTANCE;
        ThemeSyncViewModel themeSyncViewModel = this.owner;
        // The argument must be a Boolean. Anything else throws ClassCastException, and null throws
        // NullPointerException on unboxing, both before any preference is touched.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (b) {
            case 0:
                {
                    SharedPreferences deviceSettings = themeSyncViewModel.settings.preferences;
                    boolean settingsFlag = Settings.H;
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so reads through this SharedPreferences instance after this line
                    // already see the new value.
                    deviceSettings.edit().putBoolean("sound_on", booleanValue).apply();
                    // In every branch requestRefresh runs only after the edit has been applied.
                    themeSyncViewModel.requestRefresh();
                    return unit;
                }
            case 1:
                {
                    SharedPreferences deviceSettings2 = themeSyncViewModel.settings.preferences;
                    boolean settingsFlag = Settings.H;
                    deviceSettings2.edit().putBoolean("vibrate_on", booleanValue).apply();
                    themeSyncViewModel.requestRefresh();
                    return unit;
                }
            case 2:
                {
                    SharedPreferences deviceSettings3 = themeSyncViewModel.settings.preferences;
                    boolean settingsFlag = Settings.H;
                    deviceSettings3.edit().putBoolean("pref_key_use_double_space_period", booleanValue).apply();
                    themeSyncViewModel.requestRefresh();
                    return unit;
                }
            case 3:
                {
                    SharedPreferences deviceSettings4 = themeSyncViewModel.settings.preferences;
                    boolean settingsFlag = Settings.H;
                    deviceSettings4.edit().putBoolean("popup_on", booleanValue).apply();
                    themeSyncViewModel.requestRefresh();
                    return unit;
                }
            case 4:
                {
                    SharedPreferences deviceSettings5 = themeSyncViewModel.settings.preferences;
                    boolean settingsFlag = Settings.H;
                    deviceSettings5.edit().putBoolean("prefs_show_number_row", booleanValue).apply();
                    themeSyncViewModel.requestRefresh();
                    return unit;
                }
            case 5:
                {
                    SharedPreferences deviceSettings6 = themeSyncViewModel.settings.preferences;
                    boolean settingsFlag = Settings.H;
                    deviceSettings6.edit().putBoolean("show_suggestions", booleanValue).apply();
                    themeSyncViewModel.requestRefresh();
                    return unit;
                }
            case 6:
                {
                    SharedPreferences deviceSettings7 = themeSyncViewModel.settings.preferences;
                    boolean settingsFlag = Settings.H;
                    deviceSettings7.edit().putBoolean("auto_cap", booleanValue).apply();
                    themeSyncViewModel.requestRefresh();
                    return unit;
                }
            case 7:
                {
                    SharedPreferences deviceSettings8 = themeSyncViewModel.settings.preferences;
                    boolean settingsFlag = Settings.H;
                    deviceSettings8.edit().putBoolean("gesture_input", booleanValue).apply();
                    themeSyncViewModel.requestRefresh();
                    return unit;
                }
            case 8:
                {
                    SharedPreferences deviceSettings9 = themeSyncViewModel.settings.preferences;
                    boolean settingsFlag = Settings.H;
                    deviceSettings9.edit().putBoolean("prefs_show_key_hint", booleanValue).apply();
                    themeSyncViewModel.requestRefresh();
                    return unit;
                }
            case 9:
                {
                    SharedPreferences deviceSettings10 = themeSyncViewModel.settings.preferences;
                    boolean settingsFlag = Settings.H;
                    deviceSettings10.edit().putBoolean("show_emoji_key", booleanValue).apply();
                    themeSyncViewModel.requestRefresh();
                    return unit;
                }
            // Every byte outside 0 to 9, including negative values, lands here and writes
            // hide_toolbar.
            default:
                {
                    SharedPreferences deviceSettings11 = themeSyncViewModel.settings.preferences;
                    boolean settingsFlag = Settings.H;
                    deviceSettings11.edit().putBoolean("hide_toolbar", booleanValue).apply();
                    themeSyncViewModel.requestRefresh();
                    return unit;
                }
        }

    }
}
