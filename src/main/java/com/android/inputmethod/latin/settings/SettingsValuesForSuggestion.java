package com.android.inputmethod.latin.settings;

/**
 * The settings a dictionary lookup depends on.
 */
public final class SettingsValuesForSuggestion {
    public final boolean blockPotentiallyOffensive;

    public SettingsValuesForSuggestion(boolean blockPotentiallyOffensive) {
        this.blockPotentiallyOffensive = blockPotentiallyOffensive;
    }
}
