package screen

import ui.StyleKeyboardUiState

/** A style screen's state: loading, failed, its content, and whether its test text field shows. */
data class ScreenUiState(
    val isLoading: Boolean,
    val isError: Boolean,
    val content: StyleKeyboardUiState,
    val showTestEditText: Boolean,
)
