package unnamed

/** The key of a theme shipped with the app (theme): its id alone. */
data class ThemeTypeInfoA(override val id: Long) : ThemeId

typealias LocalThemeTypeInfo = ThemeTypeInfoA

typealias LocalThemeKey = ThemeTypeInfoA
