package unnamed

/** The key of an installed theme package (apk_theme): its id and custom id. */
data class ThemeIdImpl(override val id: Long, val customId: Int) : ThemeId
