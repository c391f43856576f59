package setting

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodSubtype
import androidx.navigation.fragment.findNavController
import com.dalriro.keyboard.keyscafe.ui.setting.fragment.LanguageFragment
import databinding.FragmentLanguageBinding

/** LanguageFragment's binding inflater. */
class LanguageBindingInflater private constructor() : (LayoutInflater) -> FragmentLanguageBinding {
    override fun invoke(inflater: LayoutInflater): FragmentLanguageBinding = FragmentLanguageBinding.inflate(inflater)

    companion object {
        @JvmField
        val INSTANCE = LanguageBindingInflater()
    }
}

/** The top bar's back button: the graph goes back. */
class BackClickListener(private val fragment: LanguageFragment, private val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.findNavController().navigateUp()
    }
}

/** A tapped enabled language opens the system's settings of its subtype. */
class SelectedLanguageListener(private val fragment: LanguageFragment) : (InputMethodSubtype) -> Unit {
    override fun invoke(subtype: InputMethodSubtype) {
        fragment.viewModel.openSettings.value = subtype
    }
}
