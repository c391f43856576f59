package unnamed

/** The key of a downloaded theme (remote_theme): its id and custom id. */
data class ThemeTypeInfoB(override val id: Long, val customId: Int) : ThemeId {
    val type: Int get() = customId
}

typealias RemoteThemeKey = ThemeTypeInfoB
