package unnamed

import kotlinx.coroutines.flow.StateFlow

// The states and events SettingsUpdateCoroutine names (not in the tree).

/** A keyboard settings screen's state: its settings. */
class KeyboardSettingsState(val settings: KeyboardSettings)

/** The keyboard's settings: those of the keys. */
class KeyboardSettings(val keySettings: KeySettings)

/** The keys' settings: two switches (variants 1 and 0 turn them), a number and a size. */
data class KeySettings(val first: Boolean, val second: Boolean, val number: Int, val size: Float) {
    companion object {
        /** Kotlin's copy with its default mask: a set bit keeps that field of [settings]. */
        fun copyWithDefaults(settings: KeySettings, first: Boolean, second: Boolean, number: Int, size: Float, mask: Int) = KeySettings(
            if (mask and 1 != 0) settings.first else first,
            if (mask and 2 != 0) settings.second else second,
            if (mask and 4 != 0) settings.number else number,
            if (mask and 8 != 0) settings.size else size,
        )
    }
}

/** The key settings changed, sent to the repository's onEvent. */
class OptionsChangedEvent(val keySettings: KeySettings)

/** Variant 2's holder: the analytics logger and the style settings whose selection it logs. */
class SettingsEventHolder(val eventLogger: EventLogger, val settingsState: StyleSettingsSource)

/** The style settings' screen state as a state flow of StyleKeyboardSettingsState. */
class StyleSettingsSource(val uiState: StateFlow<Any?>)

/** The style settings' screen state: the current selection. */
class StyleKeyboardSettingsState(val selection: Any?)

object LogEvents {
    /** Analytics' standard select_content event with the selection as its item id. */
    fun forSelection(selection: Any?) = LogEvent("select_content", listOf(EventParam("item_id", selection.toString())))
}
