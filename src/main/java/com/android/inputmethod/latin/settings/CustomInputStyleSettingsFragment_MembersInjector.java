/*
 * Declares an empty class that holds no fields or methods.
 */
package com.android.inputmethod.latin.settings;

public final class CustomInputStyleSettingsFragment_MembersInjector {}
