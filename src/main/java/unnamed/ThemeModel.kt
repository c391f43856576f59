package unnamed

/** A stored theme row as the theme repository takes it: its key in the table that holds it. */
interface ThemeModel {
    fun toThemeKey(): ThemeId
}
