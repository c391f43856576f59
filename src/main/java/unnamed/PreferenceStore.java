/*
 * Lazily opens the app's private SharedPreferences file and hands out editors for it. In batch
 * mode getEditor keeps returning one cached editor, so edits pile up in it; otherwise each call
 * returns a new editor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

public final class PreferenceStore {

    public final Context context;

    public final String prefsName;
    public SharedPreferences preferences;

    public boolean batchMode;
    public SharedPreferences.Editor cachedEditor;

    public PreferenceListener themeSwitch;
    public PreferenceListener soundSwitch;
    public PreferenceListener stickerSwitch;
    public long lastSaveTime = 0;

    public PreferenceScreen screen;

    public PreferenceStore(Context context) {
        this.context = context;
        // File name is the package name plus _preferences, e.g. package com.example gives
        // com.example_preferences.
        this.prefsName = this.context.getPackageName() + "_preferences";
        // Left null so the file is opened on the first getPreferences call, not in the
        // constructor.
        this.preferences = null;
    }

    public SharedPreferences.Editor getEditor() {
        if (batchMode) {
            // Created once on first use in batch mode and returned on every later call while
            // batchMode stays true.
            if (this.cachedEditor == null) {
                this.cachedEditor = this.getPreferences().edit();
            }
            return this.cachedEditor;
        } else {
            return this.getPreferences().edit();
        }
    }

    public SharedPreferences getPreferences() {
        if (this.preferences == null) {
            this.preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        return this.preferences;
    }
}
