package unnamed

import android.view.inputmethod.InputMethodSubtype

/** One language of the language settings: its subtype, whether it is on, and the names shown. */
data class LanguageSubtypeItem(
    val subtype: InputMethodSubtype,
    val enabled: Boolean,
    val title: String,
    val layoutName: String,
    val subtypeName: String,
    val details: String,
) {
    /** The flag of the subtype's country (two regional indicator letters); empty without a country. */
    val flag: String
        get() = com.android.inputmethod.latin.utils.SubtypeLocaleUtils.getSubtypeLocale(subtype).country
            .takeIf { it.length == 2 }?.uppercase()?.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }?.joinToString("") ?: ""
}
