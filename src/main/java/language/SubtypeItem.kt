package language

import android.view.inputmethod.InputMethodSubtype

/** A keyboard language as the language lists show it: its subtype, whether chosen, its names. */
class SubtypeItem(val subtype: InputMethodSubtype?, val selected: Boolean, val name: String, val englishName: String)
