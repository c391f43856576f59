package theme

/** The layout kinds of a linked theme, by the type number of the link (the group id of their keys). */
enum class ThemeType(val type: Int) {
    SPLIT(21), LAND(22), FLOATING(24);

    companion object {
        fun findByType(type: Int): ThemeType? = values().firstOrNull { it.type == type }
    }
}
