package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalriro.keyboard.keyscafe.newUI.ui.home.HomeViewModel
import kotlinx.coroutines.launch

/*
 * The home cards' actions (ThemeScreenLambda kind 2, HomeScreenContentLambda kind 4): each hands a
 * home action to HomeViewModel's actions in the screen's lifecycle scope (the action classes are
 * not in the tree).
 */

/** The settings card's action; the view model answers it with a ThemeSetting event. */
object SettingsCardAction

/** The style card's switch action: HomeViewModel flips the switch's state (SettingsFlowCollector mode 0). */
object StyleSwitchAction

/** The home's first action (HomeStartup): SettingsFlowCollector mode 1 answers it with the stored value. */
object StoredPresetAction

/** SettingsFlowCollector's results: the switch's new value (mode 0), the stored value (mode 1). */
class PresetToggled(@JvmField val enabled: Boolean)
object EnabledPresetAction
object DisabledPresetAction

/** The style card's switch (kind 8): hands the style switch's action. */
class StyleToggleAction(
    @JvmField val owner: LifecycleOwner, @JvmField val state: State<*>, @JvmField val viewModel: HomeViewModel, @JvmField val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        owner.lifecycleScope.launch { viewModel.actions.emit(StyleSwitchAction) }
        return Unit
    }
}

/** The settings card's click (kind 8): hands the settings card's action. */
class StickerHandler(@JvmField val owner: LifecycleOwner, @JvmField val viewModel: HomeViewModel, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        owner.lifecycleScope.launch { viewModel.actions.emit(SettingsCardAction) }
        return Unit
    }
}
