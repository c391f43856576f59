package settings

import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import state.LanguageSettingState
import unnamed.LanguageSubtypeItem
import unnamed.LanguageSubtypeStore
import unnamed.SystemLanguageLoader

// The language screen's stores (LanguageSettingViewModel's), each over the keyboard's languages
// in the app's preferences (LanguageSubtypeStore: "system_subtype", "use_system_language").

/**
 * The screen's lists as the store holds them now: the keyboard's enabled languages, the system's
 * languages that languages.json names (each on its QWERTY layout), and the system-language option.
 */
suspend fun loadLanguageState(store: LanguageSubtypeStore): LanguageSettingState {
    @Suppress("UNCHECKED_CAST")
    val enabled = flow { SystemLanguageLoader(store, 1).invoke(this) }.first() as List<LanguageSubtypeItem>
    val useSystem = flow { SystemLanguageLoader(store, 0).invoke(this) }.first() as Boolean
    val locales = store.context.resources.configuration.locales
    val system = (0 until locales.size()).map { locales[it] }.mapNotNull { locale ->
        val name = store.loadLanguages().firstOrNull { it.code == LanguageSubtypeStore.normalizeLanguageTag(locale.language) } ?: return@mapNotNull null
        val subtype = AdditionalSubtypeUtils.createAdditionalSubtype(locale.toString(), "qwerty", true, true)
        val country = if (locale.displayCountry.isNotEmpty()) " (${locale.displayCountry})" else ""
        LanguageSubtypeItem(subtype, useSystem, name.displayName + country, "qwerty", SubtypeLocaleUtils.getSubtypeDisplayName(subtype), name.details)
    }
    return LanguageSettingState(false, enabled, system, true, null, useSystem)
}

class SettingsStore(private val store: LanguageSubtypeStore) {
    suspend fun getLanguages(): LanguageSettingState = loadLanguageState(store)
}

class Preferences(private val store: LanguageSubtypeStore) {
    /** Enables the first language of languages.json that the keyboard has not enabled yet (QWERTY layout). */
    suspend fun addLanguage(): LanguageSettingState {
        val enabled = store.subtypeStore.getSubtypes().map { it.locale.substringBefore('_') }
        val language = store.loadLanguages().firstOrNull { it.code !in enabled }
        if (language != null) {
            store.addSubtype(AdditionalSubtypeUtils.createAdditionalSubtype(language.code, "qwerty", true, true))
        }
        return loadLanguageState(store)
    }

    suspend fun useSystemLanguage(enabled: Boolean): LanguageSettingState {
        store.prefs.edit().putBoolean("use_system_language", enabled).apply()
        return loadLanguageState(store)
    }
}

class LocaleProvider(private val store: LanguageSubtypeStore) {
    /** Removes the language's subtype (the keyboard keeps its last one), then the lists as they are. */
    fun removeLanguage(language: LanguageSubtypeItem): Flow<LanguageSettingState> = flow {
        store.removeSubtype(language.subtype)
        emit(loadLanguageState(store))
    }
}

class InputMethodHelper(private val store: LanguageSubtypeStore) {
    /** Tells the store's readers (the language flows) that the keyboard's subtypes changed. */
    fun refresh() {
        store.subtypeChannel.tryEmit(Unit)
    }
}
