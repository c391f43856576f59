package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity

// Names StyleEventHandler reads, written from its calls (nothing of the tree emits these events).

/**
 * Runs StyleEventHandler (variant 0 the style keyboard screen, 1 the theme detail) over the main
 * view model's navigation events, with the activity's two intent-sender launchers and the main view
 * state. The tree holds no test field, dialog, sheet or menu of these screens: the flags are kept,
 * the focus requester is attached to nothing.
 */
@Composable
fun StyleEvents(variant: Byte) {
    val activity = LocalActivity.current as MainComposeActivity
    val main = activity.getMainViewModel()
    val focus = remember { FocusRequester() }
    val dialogShown = remember { mutableStateOf<Any?>(false) }
    val sheetShown = remember { mutableStateOf<Any?>(false) }
    val menuShown = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(main) {
        val handler = StyleEventHandler(variant, null, InputFocusBridge(focus), main, activity.defaultLauncher,
            activity.updateLauncher, dialogShown, sheetShown, menuShown, main.viewState)
        main.navigationEvents.collect { callSuspend(handler, it) }
    }
}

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
