package common

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils
import com.dalriro.keyboard.keyscafe.newUI.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import unnamed.SettingsCardAction
import unnamed.StoredPresetAction
import unnamed.StyleSwitchAction
import unnamed.ThemeSettingDisabled
import unnamed.ThemeSettingEnabled

/*
 * The newUI view models' action plumbing (HomeViewModel's names; the classes are not in the tree).
 */

/**
 * The actions a view model's screen sends ([source], BaseViewModel.actions) that the step [kind]
 * reads: kind 4 the home style switch's; kind 5 the home's startup one (the stored switch value); the
 * other action classes are not in the tree, so every action passes.
 */
class ActionFlow(@JvmField val source: Flow<Any?>, @JvmField val kind: Int) :
    Flow<Any?> by (if (kind == 4) source.filter { it === StyleSwitchAction } else if (kind == 5) source.filter { it === StoredPresetAction } else source)

/**
 * A mapLatest block (value, continuation) of a view model ([owner]); [kind] picks the body. 2: the
 * home's settings card is answered by whether the keyboard is enabled (ThemeSettingDisabled opens
 * the settings, ThemeSettingEnabled shows the keyboard prompt). The other bodies are not in the
 * tree: the value passes.
 */
class LatestTransform(@JvmField val kind: Int, completion: Any?, @JvmField val owner: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        if (kind != 2 || value !== SettingsCardAction) {
            return value
        }
        val context = (owner as HomeViewModel).userRepository.context
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return if (UncachedInputMethodManagerUtils.isThisImeEnabled(context, inputMethodManager)) ThemeSettingDisabled() else ThemeSettingEnabled()
    }
}
