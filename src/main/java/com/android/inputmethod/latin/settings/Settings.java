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
    /** The version of the stored preferences' schema that App migrates prefs_version up to. */
    public static final int CURRENT_PREFS_VERSION = 15;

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
