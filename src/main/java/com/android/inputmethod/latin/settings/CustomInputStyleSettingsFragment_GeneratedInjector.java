/*
 * Declares the call Hilt_CustomInputStyleSettingsFragment uses to inject the fragment once.
 */
package com.android.inputmethod.latin.settings;

public interface CustomInputStyleSettingsFragment_GeneratedInjector {
    void injectFragment(CustomInputStyleSettingsFragment fragment);
}
