package unnamed

/** The key of a theme made in the DIY editor (diy_theme): its id and custom id. */
data class ThemeTypeInfoD(override val id: Long, val customId: Int) : ThemeId {
    val type: Int get() = customId
}

typealias DiyThemeKey = ThemeTypeInfoD
