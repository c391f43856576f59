package state

import unnamed.LanguageSubtypeItem

/**
 * The language screen's state: the keyboard's enabled languages (its subtypes, "system_subtype"),
 * the system's languages, and whether the keyboard follows the system's ("use_system_language").
 */
data class LanguageSettingState(
    val isLoading: Boolean,
    val selectedLanguages: List<LanguageSubtypeItem>,
    val systemLanguages: List<LanguageSubtypeItem>,
    val isEditMode: Boolean,
    val error: Throwable?,
    val useSystemLanguage: Boolean = false,
) {
    /** A change is the state the store holds after an action: it replaces this one. */
    fun reduce(change: Any?): LanguageSettingState = change as? LanguageSettingState ?: this
}
