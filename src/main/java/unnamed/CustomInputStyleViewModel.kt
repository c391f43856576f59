package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The custom input styles screen's view model (CustomInputStyleScreen): the keyboard's styles (its
 * enabled subtypes, LanguageSubtypeStore's), the styles that can be added (a language with a
 * keyboard layout of the subtypes the input method declares, as CustomInputStyleSettingsFragment
 * offers them), adding one as an additional subtype and removing one.
 */
class CustomInputStyleViewModel(val store: LanguageSubtypeStore) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    val styles: StateFlow<List<InputMethodSubtype>> = store.enabledFlow.map { it as List<InputMethodSubtype> }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        store.subtypeChannel.tryEmit(Unit)
    }

    /** One style of each language and keyboard layout of the input method's subtypes. */
    fun choices(): List<InputMethodSubtype> {
        val imm = store.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val info = imm.inputMethodList.firstOrNull { it.packageName == store.context.packageName } ?: return emptyList()
        return (0 until info.subtypeCount).map { info.getSubtypeAt(it) }
            .map { AdditionalSubtypeUtils.createAdditionalSubtype(it.locale, SubtypeLocaleUtils.getKeyboardLayoutSetName(it), true, true) }
            .distinct()
    }

    /** Adds the style; false when the keyboard has it already (LanguageSubtypeStore refuses it). */
    suspend fun addStyle(subtype: InputMethodSubtype): Boolean = store.addSubtype(subtype).also { store.subtypeChannel.tryEmit(Unit) }

    suspend fun removeStyle(subtype: InputMethodSubtype): Boolean = store.removeSubtype(subtype).also { store.subtypeChannel.tryEmit(Unit) }
}
