package com.android.inputmethod.latin.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;

/**
 * Holds the keyboard's preferences and the SettingsValues read from them for the current editor.
 */
public final class Settings {
    public static final Settings INSTANCE = new Settings();

    public SharedPreferences prefs;
    public SettingsValues current;

    public static void init(Context context) {
        INSTANCE.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        INSTANCE.current = new SettingsValues(INSTANCE.prefs, context.getResources(), null);
    }

    public final void loadSettings(Context context, EditorInfo editorInfo) {
        current = new SettingsValues(prefs, context.getResources(), editorInfo);
    }
}
