package com.dalriro.keyboard.keyscafe.ui.language.refactor

import unnamed.LanguageSubtypeItem

/** The language screen's actions: load the lists, add a language, remove one, use the system's languages or not. */
sealed class LanguageSettingAction {
    object Load : LanguageSettingAction()

    object Add : LanguageSettingAction()

    data class Remove(val language: LanguageSubtypeItem) : LanguageSettingAction()

    data class UseSystemLanguage(val enabled: Boolean) : LanguageSettingAction()
}
