package unnamed

import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView

suspend fun clipboardIdsUpdate(
    keyboardView: ClipboardKeyboardView,
    items: List<ClipboardListItem>,
    variant: Byte
) {
    val viewModel = keyboardView.clipboardViewModel
    val ids = items.map { it.clip.id }
    when (variant.toInt()) {
        0 -> {
            val task = ClipboardIdsTask(viewModel, ids, null, 2)
            val flow = TaskFlow(task, 15)
            // Only variant 0 moves the drain to the background context; any other value drains in
            // the caller's context.
            FlowTerminals.drain(FlowContexts.switchContext(flow, CoroutineContexts.background))
        }
        else -> {
            val idArray = ids.toLongArray()
            // The task gets its own copy of the ids.
            val task = ClipboardIdsTask(viewModel, idArray.copyOf(), null, 1)
            FlowTerminals.drain(TaskFlow(task, 15))
        }
    }
}
