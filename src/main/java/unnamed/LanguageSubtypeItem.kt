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
)
