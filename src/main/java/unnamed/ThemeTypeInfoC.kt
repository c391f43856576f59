package unnamed

/** The key of an installed theme package (apk_theme): its id and custom id. */
data class ThemeTypeInfoC(override val id: Long, val customId: Int) : ThemeId {
    val type: Int get() = customId
}

typealias ThemeIdImpl = ThemeTypeInfoC

/** An installed theme package's key; group 24 is the special (neon) theme. */
typealias SpecialThemeKey = ThemeTypeInfoC
