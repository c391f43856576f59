package com.android.inputmethod.keyboard

import androidx.fragment.app.Fragment
import settingscreen.appPreferences

/**
 * The settings fragments' lazily made sources, by kind: 7, SettingFragment's rows' store (the
 * app's preferences).
 */
class y_2(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> (owner as Fragment).requireContext().appPreferences()
        else -> throw IllegalArgumentException("y_2 kind $kind")
    }
}
