package unnamed

/**
 * One key-effect colour preset: the name of its integer-array resource and its colours.
 */
data class ColorPalette(@JvmField val name: String, @JvmField val colors: List<Int>)
