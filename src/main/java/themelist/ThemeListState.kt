package themelist

/** The style screen's theme list state: two flags (StyleKeyboardScreenViewModel starts it at false, true). */
data class ThemeListState(val isLoading: Boolean, val isEmpty: Boolean)
