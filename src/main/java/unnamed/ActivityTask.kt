package unnamed

import android.app.Activity
import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity
import kotlin.coroutines.Continuation

/**
 * Suspend blocks of the main screen, picked by kind (the tree names only kinds 2 and 17).
 * Kind 2 (ActivityCollectBlock kind 0) takes each value of the main activity's input-method
 * state: when the input method is hidden, the main view model gets a DefaultMainEvent.
 * Kind 17 (TaggedLambda kind 24, a second tap on the selected purchase option) starts the
 * purchase of the view model's selected option from the activity.
 */
class ActivityTask private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
) : suspend (Any?) -> Unit {
    constructor(kind: Byte, completion: Continuation<*>?, value: Any?) : this(kind, value, null)

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) : this(kind, first, second)

    override suspend fun invoke(arg: Any?) {
        when (kind.toInt()) {
            2 -> {
                val shown = arg as Boolean
                val activity = first as MainComposeActivity
                if (!shown) {
                    activity.getMainViewModel().sendEvent(DefaultMainEvent)
                }
            }
            17 -> {
                val viewModel = first as PurchaseViewModel
                viewModel.purchase(second as Activity, viewModel.selectedFlow.value)
            }
            else -> throw IllegalStateException("ActivityTask kind $kind is not named in the tree")
        }
    }
}

/** The main view model's event when the input method is hidden over the main screen (ActivityTask kind 2). */
object DefaultMainEvent : UpdateResult
