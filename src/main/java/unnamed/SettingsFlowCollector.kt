package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 flips the preset toggle. Any other mode emits an action based on presetFlag.
 */
class SettingsFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val owner: PresetStore,
    private val mode: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The new value is the inverse of the current state. The callback sees it before
                // downstream does.
                val enabled = !(owner.stateHolder.state.value as PresetToggleState).isOn
                val callback: ValueCallback2 = owner.valueCallback
                callback.update(enabled)
                downstream.emit(PresetToggled(enabled))
            }
            else -> {
                val action: PresetAction2 = when (owner.presetFlag.isEnabled()) {
                    true -> EnabledPresetAction
                    false -> DisabledPresetAction
                }
                downstream.emit(action)
            }
        }
    }
}
