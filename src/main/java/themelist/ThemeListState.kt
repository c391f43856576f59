package themelist

/** The style screen's theme list state: two flags (their names are not in the tree; StyleKeyboardScreenViewModel starts it at false, true). */
data class ThemeListState(val isLoading: Boolean, val isEmpty: Boolean)
