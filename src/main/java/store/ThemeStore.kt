package store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.Theme
import screen.ScreenUiState
import ui.StyleKeyboardUiState
import unnamed.ThemeRepository

/** The style screens' themes: the bundled and downloaded ones, and the categories a theme is labelled with. */
class ThemeStore(themes: ThemeRepository) {
    val themes: Flow<ScreenUiState> =
        themes.getThemes().map { ScreenUiState(false, false, StyleKeyboardUiState(themes = it), true) }

    fun labelsFor(theme: Theme): List<String> = theme.getCategoryNames()
}
