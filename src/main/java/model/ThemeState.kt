package model

/** The themes of the test keyboard's categories (bundled and downloaded rows). */
data class ThemeState(val themes: List<Any> = emptyList())
