/*
 * Emits one value to the collector, chosen by mode. Mode 0 reads the "use_system_language"
 * preference, taking the resource default when it is absent, and emits the boolean. Any other mode
 * parses the stored "system_subtype" string into subtypes and matches each against the loaded
 * languages. It then emits the resulting list of LanguageSubtypeItem entries.
 */
package unnamed

import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils
import com.dalriro.keyboard.theme.leds.keyscafe.R
import kotlinx.coroutines.flow.FlowCollector

/** Emits the "use system language" setting ([mode] 0) or the system subtypes as language items. */
class SystemLanguageLoader(
    private val loader: LanguageSubtypeStore,
    private val mode: Byte,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (mode.toInt() == 0) {
            val settings = loader.subtypeStore
            val preferences = loader.prefs
            var useSystemLanguage = settings.context.resources.getBoolean(R.bool.default_use_system_language)
            // The resource default is used only when the key is missing; it is then written back
            // asynchronously, so later reads find the stored value.
            if (preferences.contains("use_system_language")) {
                useSystemLanguage = preferences.getBoolean("use_system_language", useSystemLanguage)
            } else {
                preferences.edit().putBoolean("use_system_language", useSystemLanguage).apply()
            }
            collector.emit(useSystemLanguage)
        } else {
            val languages = loader.loadLanguages()
            val settings = loader.subtypeStore
            val preferences = settings.preferences
            val resources = settings.context.resources
            // The stored string falls back to the default_system_subtype resource, so a first run
            // still produces subtypes.
            val subtypes = AdditionalSubtypeUtils.createAdditionalSubtypesArray(
                preferences.getString("system_subtype", resources.getString(R.string.default_system_subtype))
            )
            val items = subtypes.toList().map { subtype ->
                val locale = SubtypeLocaleUtils.getSubtypeLocale(subtype)
                val country = locale.displayCountry.takeIf { it.isNotEmpty() }
                val countrySuffix = if (country != null) " ($country)" else ""
                // The language tag is preferred; the subtype locale is used only when the tag is
                // empty, and both being empty aborts the whole emission.
                val languageTag = subtype.languageTag.takeIf { it.isNotEmpty() } ?: subtype.locale
                if (languageTag.isEmpty()) {
                    throw Exception("can't find language tag for ${SubtypeLocaleUtils.getSubtypeDisplayName(subtype)}")
                }
                // Only the language part is kept; for example "en_US" and "pt-BR" become "en" and
                // "pt". The split always yields at least one element, so first() cannot fail.
                val language = languageTag.split("_", "-").first()
                val normalized = LanguageSubtypeStore.normalizeLanguageTag(language)
                val mapper = languages.firstOrNull { it.code == normalized }
                // "zz" is allowed to have no mapper.
                if (mapper == null && language != "zz") {
                    throw Exception("mapper for $language, normalize=$normalized not found!")
                }
                val subtypeName = SubtypeLocaleUtils.getSubtypeDisplayName(subtype)
                // The layout set's display name is used when non-empty; otherwise the raw layout
                // set name is used.
                val layoutName = SubtypeLocaleUtils.getKeyboardLayoutSetDisplayName(SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype)).takeIf { it.isNotEmpty() }
                    ?: SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype)
                // With a mapper, the title is its display name plus any country suffix, for
                // example "English (United States)". Without one, which only happens for "zz", the
                // subtype display name is used and details stay empty.
                val title = mapper?.displayName?.let { it + countrySuffix } ?: SubtypeLocaleUtils.getSubtypeDisplayName(subtype)
                val details = mapper?.details ?: ""
                LanguageSubtypeItem(subtype, true, title, layoutName, subtypeName, details)
            }
            collector.emit(items)
        }
    }
}
