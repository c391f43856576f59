package settingscreen

import android.view.inputmethod.InputMethodSubtype
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import adapters.LanguageAdapter
import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils
import com.dalriro.keyboard.keyscafe.ui.setting.fragment.AddLanguageFragment
import kotlinx.coroutines.launch
import unnamed.AppComponent
import unnamed.GeneratedComponentManager
import unnamed.LanguageSubtypeStore
import unnamed.NameData

/** The app's language store (system_subtype), the one the language view models hold. */
fun AddLanguageFragment.languageStore(): LanguageSubtypeStore =
    ((requireContext().applicationContext as GeneratedComponentManager).generatedComponent() as AppComponent)
        .languageSubtypeStoreProvider.get() as LanguageSubtypeStore

/**
 * AddLanguageFragment's actions: 0 the top bar's back, 1 the keyboard's enabled subtypes, whose
 * languages the list shows as added.
 */
class AddLanguageActions(private val fragment: AddLanguageFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            fragment.findNavController().navigateUp()
        } else {
            val adapter = fragment.binding.rvLanguages.adapter as LanguageAdapter
            adapter.added = (value as List<*>).map { subtype ->
                LanguageSubtypeStore.normalizeLanguageTag((subtype as InputMethodSubtype).locale.split("_", "-").first())
            }.toSet()
        }
    }
}

/** A picked language: its subtype (QWERTY layout) is added to those the keyboard offers. */
class AddLanguageItemClick(private val fragment: AddLanguageFragment) : (NameData) -> Unit {
    override fun invoke(language: NameData) {
        val store = fragment.languageStore()
        fragment.lifecycleScope.launch {
            store.addSubtype(AdditionalSubtypeUtils.createAdditionalSubtype(language.code, "qwerty", true, true))
            store.subtypeChannel.tryEmit(Unit)
        }
    }
}
