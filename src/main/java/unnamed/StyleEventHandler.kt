/*
 * Handles screen events for two screens, chosen by variant. Variant 0 logs with a
 * StyleKeyboardScreen tag and variant 1 with a ThemeDetailScreen tag; apart from that, they differ
 * only in how a navigate event is matched. Dialog, sheet and menu events set their shown flags to
 * true. The two navigation events send the primary or secondary route through the controller, and
 * any other non-focus event throws. A focus event waits 200 ms, then requests input focus through
 * the bridge only if the current MainViewState has showTestEditText set.
 */
package unnamed

import android.util.Log

class StyleEventHandler(
  val variant: Byte,
  completion: CoroutineContinuation?,
  val bridge: InputFocusBridge,
  val navigationController: SettingsViewModel2,
  val primaryRoute: NavigationRoute,
  val secondaryRoute: NavigationRoute,
  val dialogShown: MutableValue,
  val sheetShown: MutableValue,
  val menuShown: MutableValue,
  val stateFlow: kotlinx.coroutines.flow.StateFlow<*>,
) : SuspendLambdaBase(2, completion), BinaryFunction {

  /**
   * Set only on the focus path, right before the delay; a resume then goes straight to the focus
   * check.
   */
  var resumed: Boolean = false
  /**
   * The event passed to invoke. It is cleared before the delay, since the resumed path does not
   * read it.
   */
  var event: Any? = null

  /**
   * All dependencies are copied into the new instance. Each invoke therefore runs on its own
   * object with fresh resumed and event state.
   */
  override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
    when (variant.toInt()) {
      0 -> {
        val handler = StyleEventHandler(0, completion, bridge, navigationController, primaryRoute, secondaryRoute, dialogShown, sheetShown, menuShown, stateFlow)
        handler.event = value
        return handler
      }
      else -> {
        val handler = StyleEventHandler(1, completion, bridge, navigationController, primaryRoute, secondaryRoute, dialogShown, sheetShown, menuShown, stateFlow)
        handler.event = value
        return handler
      }
    }
  }

  override fun invoke(first: Any?, second: Any?): Any? {
    val unit = UnitValue.INSTANCE
    val screenEvent = first as ScreenEvent
    val completion = second as CoroutineContinuation
    return when (variant.toInt()) {
      0 -> (create(completion, screenEvent) as StyleEventHandler).invokeSuspend(unit)
      else -> (create(completion, screenEvent) as StyleEventHandler).invokeSuspend(unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val unit = UnitValue.INSTANCE
    val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
    when (variant.toInt()) {
      0 -> {
        val gc = event as ScreenEvent?
        val z = resumed
        if (z) {
          if (!z) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          Log.d("debugEvent", "StyleKeyboardScreen: event=$gc")
          // The checks run in order and each one returns at once, so later types are never tested
          // once an earlier one matches.
          if (gc !is FocusInputEvent) {
            if (gc is ShowDialogEvent) {
              dialogShown.setValue(true)
              return unit
            }
            if (gc is NavigateEvent) {
              navigationController.sendPendingIntent(primaryRoute)
              return unit
            }
            if (gc is NavigateAlternateEvent) {
              navigationController.sendPendingIntent(secondaryRoute)
              return unit
            }
            if (gc is ShowSheetEvent) {
              sheetShown.setValue(true)
              return unit
            }
            if (gc !is ShowMenuEvent) {
              throw OperationNotImplementedError("Not implement for event $gc yet")
            }
            menuShown.setValue(true)
            return unit
          }
          event = null
          resumed = true
          // When delay completes without suspending, the focus check runs in this same call.
          if (Delays.delay(200L, this) === suspended) {
            return suspended
          }
        }
        // The state flow is read after the delay, so a change made during those 200 ms is taken
        // into account.
        if ((stateFlow.value as MainViewState).showTestEditText) {
          InputFocusBridge.requestFocus(bridge)
        }
        return unit
      }
      else -> {
        val gc = event as ScreenEvent?
        val z = resumed
        if (z) {
          if (!z) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          Log.d("debugEvent", "ThemeDetailScreen: event=$gc")
          if (gc !is FocusInputEvent) {
            if (gc is ShowDialogEvent) {
              dialogShown.setValue(true)
              return unit
            }
            // Matches only a value equal to NavigateEvent.INSTANCE, where variant 0 accepts any
            // NavigateEvent.
            if (KotlinChecks.areEqual(gc, NavigateEvent.INSTANCE)) {
              navigationController.sendPendingIntent(primaryRoute)
              return unit
            }
            if (gc is NavigateAlternateEvent) {
              navigationController.sendPendingIntent(secondaryRoute)
              return unit
            }
            if (gc is ShowSheetEvent) {
              sheetShown.setValue(true)
              return unit
            }
            if (gc !is ShowMenuEvent) {
              throw OperationNotImplementedError("Not implement for event $gc yet")
            }
            menuShown.setValue(true)
            return unit
          }
          event = null
          resumed = true
          if (Delays.delay(200L, this) === suspended) {
            return suspended
          }
        }
        if ((stateFlow.value as MainViewState).showTestEditText) {
          InputFocusBridge.requestFocus(bridge)
        }
        return unit
      }
    }
  }
}
