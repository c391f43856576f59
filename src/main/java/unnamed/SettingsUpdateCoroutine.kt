/*
 * Suspend block behind three settings actions, chosen by variant: variants 0 and 1 copy the
 * current key settings with one flag set to enabled and send them to the ThemeRepository as an
 * OptionsChangedEvent; variant 2 may log the current selection, then emits a ConfirmDownloadAssets
 * to the collector passed in as its argument.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * The public constructors fix the pairing the casts in invoke rely on: a State with variants 0
 * and 1, SettingsEventHolder always with variant 2.
 */
class SettingsUpdateCoroutine private constructor(
    private val variant: Byte,
    private val source: Any?,
    private val enabled: Boolean,
    private val stateRef: Any
) : suspend (Any) -> Unit {

    constructor(source: ThemeRepository, enabled: Boolean, settingsState: State<*>, variant: Byte) :
        this(variant, source, enabled, settingsState)

    /**
     * Fixes variant 2 with a null source, since that branch reads only stateRef and the argument.
     */
    constructor(enabled: Boolean, stateRef: SettingsEventHolder) : this(2, null, enabled, stateRef)

    /**
     * Only variant 2 reads the argument, casting it to a FlowCollector; variants 0 and 1 ignore
     * it.
     */
    override suspend fun invoke(scope: Any) {
        when (variant.toInt()) {
            0 -> {
                // Variant 0 sets the second flag to enabled (mask 13 keeps the other fields); variant
                // 1 sets the first (mask 14).
                val keySettings = ((stateRef as State<*>).value as KeyboardSettingsState).settings.keySettings
                (source as ThemeRepository).onEvent(
                    OptionsChangedEvent(KeySettings.copyWithDefaults(keySettings, false, enabled, 0, 0.0f, 13))
                )
            }

            1 -> {
                val keySettings = ((stateRef as State<*>).value as KeyboardSettingsState).settings.keySettings
                (source as ThemeRepository).onEvent(
                    OptionsChangedEvent(KeySettings.copyWithDefaults(keySettings, enabled, false, 0, 0.0f, 14))
                )
            }

            else -> {
                val holder = stateRef as SettingsEventHolder
                // The selection is logged only when enabled is false; with true the block goes
                // straight to emitting.
                if (!enabled) {
                    holder.eventLogger.logEvent(
                        LogEvents.forSelection(
                            (holder.settingsState.uiState.value as StyleKeyboardSettingsState).selection
                        )
                    )
                }

                val so = ConfirmDownloadAssets(enabled)
                @Suppress("UNCHECKED_CAST")
                (scope as FlowCollector<ConfirmDownloadAssets>).emit(so)
            }
        }
    }
}
