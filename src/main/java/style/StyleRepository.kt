package style

import kotlinx.coroutines.flow.first
import model.Theme
import unnamed.ThemeRepository

/** The style screens' selection: the row of the theme the keyboard has selected. */
class StyleRepository(private val themes: ThemeRepository) {
    suspend fun selectedTheme(): Theme? =
        themes.getCurrentTheme()?.let { themes.getThemeById(it).first() as? Theme }
}
