package com.android.inputmethod.latin.settings;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationType;

/**
 * The settings in force for the current editor, read once from the preferences when input starts.
 */
public final class SettingsValues {
    public final int displayOrientation;
    public final boolean autoCap;
    public final boolean showSuggestions;
    public final boolean useDoubleSpacePeriod;
    public final boolean soundOn;
    public final boolean vibrateOn;
    /**
     * Key press feedback; -1 is the default of the device (full volume, the key tap effect).
     */
    public final int keypressVibrationDuration;
    public final int vibrationAmplitude;
    public final float keypressSoundVolume;
    public final boolean showNumberRow;
    public final boolean showEmojiKey;
    public final boolean splitLayout;
    public final boolean voiceKeyEnabled;
    public final boolean showsLanguageSwitchKey;
    public final boolean hideOnHiddenPanel;
    public final boolean isDifferentMode;
    public float keyboardHeightScale;
    public final int keyboardWidth;
    public final int bottomPadding;
    /**
     * The toolbar above the keyboard is hidden (the setup screen's "hide toolbar" switch).
     */
    public final boolean hideToolbar;
    /**
     * The settings screen's other rows (setting_home): special characters (key hints), popup on key press,
     * gesture input and the auto-correction level ("1" to "3"; none set means off).
     */
    public final boolean showSpecialCharacter;
    public final boolean popupOn;
    public final boolean gestureInput;
    public final String autoCorrectionThreshold;
    public final boolean autoCorrectionEnabled;
    /**
     * The search toolbar's quick-fix mode (ToolbarClickListener); no setting of the tree names it,
     * so it stays off.
     */
    public final boolean quickFixEnabled = false;
    /**
     * Key borders and label shadows drawn over the theme's; their settings are kept in the proto
     * settings, which are not joined yet, so they stay off.
     */
    public final boolean keyBorderEnabled = false;
    public final int keyBorderColor = 0;
    public final boolean textShadowEnabled = false;
    public final float textShadowRadius = 0.0f;
    public final float textShadowDx = 0.0f;
    public final float textShadowDy = 0.0f;
    public final int textShadowColor = 0;
    public final int textShadowAlpha = 0;
    public final int textShadowStyle = 0;
    /**
     * The keyboard's custom background image and touch effect (BackgroundKeyboardView): the touch
     * effect is the stored background effect (an AnimationType value), drawn in the colours of the
     * selected key-effect palette.
     */
    public final boolean useCustomBackground;
    public final String customBackgroundPath;
    public final boolean blurCustomBackground;
    public final boolean dimCustomBackground;
    public final TouchEffect touchEffect;
    public final List<Integer> touchEffectColors = new ArrayList<>();
    public final float touchOffsetY = 0.0f;
    /** No setting of the tree turns the background image and touch effects off. */
    public final Features features = new Features(true);
    /**
     * False for password, URL, e-mail and number fields, where words are not suggested.
     */
    public final boolean inputAllowsSuggestions;

    public SettingsValues(SharedPreferences prefs, Resources res, EditorInfo editorInfo) {
        displayOrientation = res.getConfiguration().orientation;
        autoCap = prefs.getBoolean("auto_cap", true);
        showSuggestions = prefs.getBoolean("show_suggestions", true);
        useDoubleSpacePeriod = prefs.getBoolean("pref_key_use_double_space_period", true);
        soundOn = prefs.getBoolean("sound_on", false);
        vibrateOn = prefs.getBoolean("vibrate_on", false);
        keypressVibrationDuration = prefs.getInt("pref_vibration_duration_settings", -1);
        vibrationAmplitude = prefs.getInt("pref_vibration_amplitude", -1);
        keypressSoundVolume = prefs.getFloat("pref_keypress_sound_volume", -1.0f);
        showNumberRow = prefs.getBoolean("prefs_show_number_row", false);
        showEmojiKey = prefs.getBoolean("show_emoji_key", false);
        splitLayout = prefs.getBoolean("split_layout", false)
                && displayOrientation == Configuration.ORIENTATION_LANDSCAPE;
        voiceKeyEnabled = prefs.getBoolean("voice_input", false);
        showsLanguageSwitchKey = prefs.getBoolean("show_language_switch_key", false);
        hideOnHiddenPanel = false;
        isDifferentMode = false;
        keyboardHeightScale = prefs.getFloat("keyboard_height_scale", 1.0f);
        keyboardWidth = prefs.getInt("keyboard_width", 0);
        bottomPadding = prefs.getInt("keyboard_bottom_padding", 0);
        hideToolbar = prefs.getBoolean("hide_toolbar", false);
        showSpecialCharacter = prefs.getBoolean("prefs_show_key_hint", false);
        popupOn = prefs.getBoolean("popup_on", true);
        gestureInput = prefs.getBoolean("gesture_input", false);
        autoCorrectionThreshold = prefs.getString("auto_correction_threshold", "");
        autoCorrectionEnabled = !autoCorrectionThreshold.isEmpty();
        useCustomBackground = prefs.getBoolean("use_custom_background_image", false);
        customBackgroundPath = prefs.getString("use_custom_background_path", "");
        blurCustomBackground = prefs.getBoolean("blur_custom_background_image", false);
        dimCustomBackground = prefs.getBoolean("dim_custom_background_image", false);
        AnimationType effect = AnimationType.fromValue(prefs.getString("background_effect", "none"));
        touchEffect = new TouchEffect(effect != null ? effect : AnimationType.None);
        for (String color : prefs.getString("prefs_selected_color_palette", "").split("\\|")) {
            if (!color.isEmpty()) touchEffectColors.add(Integer.valueOf(color));
        }
        int inputType = editorInfo != null ? editorInfo.inputType : 0;
        int cls = inputType & InputType.TYPE_MASK_CLASS;
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        inputAllowsSuggestions = cls == InputType.TYPE_CLASS_TEXT
                && variation != InputType.TYPE_TEXT_VARIATION_PASSWORD
                && variation != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                && variation != InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                && variation != InputType.TYPE_TEXT_VARIATION_URI
                && variation != InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                && variation != InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                && (inputType & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) == 0;
    }

    public final boolean isSuggestionsEnabled() {
        return showSuggestions && inputAllowsSuggestions;
    }

    /** The touch effect drawn where a key is touched. */
    public static final class TouchEffect {
        public final AnimationType type;

        public TouchEffect(AnimationType type) {
            this.type = type;
        }
    }

    /** Whether the background image and touch effects are drawn at all. */
    public static final class Features {
        public final boolean enabled;

        public Features(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
