/*
 * Maps the selected clipboard items to their ids and runs a ClipboardIdsTask over them on the
 * keyboard view's clipboard view model. invoke starts clipboardIdsUpdate with the fields it was
 * built with. The update wraps the task in a one-item flow and collects it, so it suspends until
 * the task's result is emitted.
 */
package unnamed

import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The clipboard toolbar's update of the selected clips (ClipboardToolbarAction): variant 0 pins them, 1 removes them. */
class ClipboardIdsUpdateCoroutine(
    @JvmField val keyboardView: ClipboardKeyboardView,
    @JvmField val items: List<*>,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(receiver: Any?, continuation: Continuation<Any?>): Any? {
        // The receiver argument is ignored, and every input comes from the constructor fields.
        val block: suspend () -> Any? = { clipboardIdsUpdate(keyboardView, items, variant) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** A flow of the task's one result (the tree's TaskFlow kind 15). */
private fun taskFlow(task: ClipboardIdsTask): Flow<Any?> = flow {
    emit(suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(null, it) })
}

suspend fun clipboardIdsUpdate(
    keyboardView: ClipboardKeyboardView,
    items: List<*>,
    variant: Byte
) {
    val viewModel = keyboardView.clipboardViewModel
    // Every item must be a ClipboardTextItem, or the cast throws before any task starts.
    val ids = items.map { (it as ClipboardTextItem).data.id }
    when (variant.toInt()) {
        0 -> {
            val task = ClipboardIdsTask(viewModel, ids, null, 2)
            val flow = taskFlow(task)
            // Only this branch runs the task's flow on the background context instead of the
            // collector's context.
            flow.flowOn(CoroutineContexts.background).collect()
        }
        else -> {
            val idArray = ids.toLongArray()
            // Every nonzero variant passes a copied long array with task kind 1, while variant 0
            // passes the list with kind 2.
            val task = ClipboardIdsTask(viewModel, idArray.copyOf(), null, 1)
            taskFlow(task).collect()
        }
    }
}
