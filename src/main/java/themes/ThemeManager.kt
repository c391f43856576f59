package themes

/** The keyboard's theme holder as the older settings screens name it. */
typealias ThemeManager = unnamed.ThemeHolder
