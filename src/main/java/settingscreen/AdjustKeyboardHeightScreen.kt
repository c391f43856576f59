package settingscreen

import android.content.Context
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.dalriro.keyboard.keyscafe.ui.setting.fragment.AdjustKeyboardHeightFragment
import keyboardsettings.KeyboardSettings
import unnamed.AppComponent
import unnamed.GeneratedComponentManager
import unnamed.ThemeHolder

/** AdjustKeyboardHeightFragment's generated base (Hilt's): it gets the two theme holders once, on attach. */
abstract class AdjustKeyboardHeightFragmentBase<VB : ViewBinding> : SettingFragmentBase<VB>() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val component = (context.applicationContext as GeneratedComponentManager).generatedComponent() as AppComponent
            val fragment = this as AdjustKeyboardHeightFragment
            fragment.mThemeManager = component.themeHolder()
            fragment.mDemoThemeManager = component.demoThemeProvider.get() as ThemeHolder
        }
    }
}

/**
 * AdjustKeyboardHeightFragment's actions: 1 the back icon and 4 the back press leave the screen,
 * 2 reset removes the stored scale (the keyboard's default, 1.0, again), 3 the loaded settings
 * show their scale.
 */
class AdjustKeyboardHeightActions(private val fragment: AdjustKeyboardHeightFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1, 4 -> fragment.findNavController().navigateUp()
            2 -> {
                fragment.requireContext().appPreferences().edit().remove("keyboard_height_scale").apply()
                fragment.binding.sbHeight.progress = 50
                AdjustKeyboardHeightFragment.applyScale(fragment, 1.0f)
            }
            3 -> {
                val settings = value as KeyboardSettings
                fragment.currentSettings = settings
                fragment.binding.sbHeight.progress = ((settings.keyboardHeightScale - 0.5f) * 100).toInt()
                AdjustKeyboardHeightFragment.applyScale(fragment, settings.keyboardHeightScale)
            }
        }
    }
}
