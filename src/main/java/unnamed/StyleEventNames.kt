package unnamed

import androidx.compose.ui.focus.FocusRequester

// Names StyleEventHandler reads, written from its calls (nothing of the tree emits these events).

/** An event of the style keyboard / theme detail screens. */
sealed interface ScreenEvent

object FocusInputEvent : ScreenEvent
object ShowDialogEvent : ScreenEvent
object NavigateEvent : ScreenEvent { val INSTANCE: NavigateEvent get() = this }
object NavigateAlternateEvent : ScreenEvent
object ShowSheetEvent : ScreenEvent
object ShowMenuEvent : ScreenEvent

/** The test text field's focus, handed on to Compose's FocusRequester. */
class InputFocusBridge(val requester: FocusRequester) {
    companion object {
        fun requestFocus(bridge: InputFocusBridge) = bridge.requester.requestFocus()
    }
}

typealias NavigationRoute = ResultLauncher
typealias KotlinChecks = Preconditions
