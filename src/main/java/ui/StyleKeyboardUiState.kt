package ui

/** What the test keyboard shows: the selected theme and the labels it is tagged with, or a list of themes. */
data class StyleKeyboardUiState(
    val selectedTheme: Any? = null,
    val labels: List<String> = emptyList(),
    val themes: List<Any> = emptyList(),
)
