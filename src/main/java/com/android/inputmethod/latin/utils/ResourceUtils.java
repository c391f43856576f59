package com.android.inputmethod.latin.utils;

import android.content.res.Resources;

import java.util.HashMap;

import com.android.inputmethod.latin.settings.SettingsValues;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * Keyboard sizes from the resources and the settings.
 */
public final class ResourceUtils {
    /**
     * Resource values overridden for this device, by name.
     */
    public static final HashMap<String, String> overrideValues = new HashMap<>();
    /**
     * config_default_keyboard_height, capped at the fraction config_max_keyboard_height of the
     * display height.
     */
    /** The keyboard's default width: the display's width. */
    public static int getDefaultKeyboardWidth(Resources res) {
        return res.getDisplayMetrics().widthPixels;
    }

    public static int getDefaultKeyboardHeight(Resources res) {
        int height = res.getDimensionPixelSize(R.dimen.config_default_keyboard_height);
        int maxHeight = (int) (res.getDisplayMetrics().heightPixels
                * res.getFraction(R.fraction.config_max_keyboard_height, 1, 1));
        return Math.min(height, maxHeight);
    }

    public static int getKeyboardHeight(Resources res, SettingsValues settingsValues) {
        return (int) (getDefaultKeyboardHeight(res) * settingsValues.keyboardHeightScale);
    }
}
