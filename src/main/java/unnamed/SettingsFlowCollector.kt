package unnamed

import com.dalriro.keyboard.keyscafe.newUI.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 flips the preset toggle. Any other mode emits an action based on presetFlag.
 * (HomeActionFlow's collector: the owner is the home's view model, its toggle the style card's
 * switch, stored as the settings' theme_applied.)
 */
class SettingsFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val owner: HomeViewModel,
    private val mode: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                // The new value is the inverse of the current state. The callback sees it before
                // downstream does.
                val enabled = !(owner.homeState.value as HomeStyleState).enabled
                val callback: SettingsHolder = owner.settingsRepository
                callback.setThemeApplied(enabled)
                downstream.emit(PresetToggled(enabled))
            }
            else -> {
                val action: Any = when (owner.settingsRepository.isThemeApplied()) {
                    true -> EnabledPresetAction
                    false -> DisabledPresetAction
                }
                downstream.emit(action)
            }
        }
    }
}
