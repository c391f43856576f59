package com.android.inputmethod.latin.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.EntryPoints;
import unnamed.PreferencesEntryPoint;

/**
 * Holds the keyboard's preferences and the SettingsValues read from them for the current editor.
 */
public final class Settings {
    public static final Settings INSTANCE = new Settings();
    /** The version of the stored preferences' schema that App migrates prefs_version up to. */
    public static final int CURRENT_PREFS_VERSION = 15;
    /** Read by the preference writers before they write; nothing sets it. */
    public static boolean H;
    /** Read when the keyboard restores its subtype; nothing sets it. */
    public static boolean ENABLED;

    public SharedPreferences prefs;
    public SettingsValues current;

    /** The app's preferences file, which the component hands out and the app's stores write. */
    public static void init(Context context) {
        INSTANCE.prefs = ((PreferencesEntryPoint) EntryPoints.get(context, PreferencesEntryPoint.class)).sharedPreferences();
        INSTANCE.current = new SettingsValues(INSTANCE.prefs, context.getResources(), null);
    }

    public final void loadSettings(Context context, EditorInfo editorInfo) {
        current = new SettingsValues(prefs, context.getResources(), editorInfo);
    }

    /** Stores the selected key-effect palette's colours, joined with '|'. */
    public static void h(SharedPreferences prefs, List<Integer> colors) {
        prefs.edit().putString("prefs_selected_color_palette",
                CollectionUtils.joinToString(colors, "|", null, null, null, 62)).apply();
    }
}
