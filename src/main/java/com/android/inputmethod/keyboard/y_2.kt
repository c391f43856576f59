package com.android.inputmethod.keyboard

import androidx.fragment.app.Fragment
import com.dalriro.keyboard.keyscafe.ui.setting.fragment.AddLanguageFragment
import settingscreen.appPreferences
import settingscreen.languageStore

/**
 * The settings fragments' lazily made sources, by kind: 6, AddLanguageFragment's enabled
 * subtypes (the language store's flow); 7, SettingFragment's rows' store (the app's preferences).
 */
class y_2(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> (owner as AddLanguageFragment).languageStore().enabledFlow
        7 -> (owner as Fragment).requireContext().appPreferences()
        else -> throw IllegalArgumentException("y_2 kind $kind")
    }
}
