package unnamed

/** One row of the theme_category table. */
data class ThemeIdentifier(@JvmField val id: Int?, @JvmField val name: String)
