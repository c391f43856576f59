package unnamed

/** The theme DAOs' type converters (a category list stored as text). */
typealias ThemeConverters = Mutex
