package theme

/** The themes' repository (its one implementation) as the style screens' view models name it. */
typealias ThemeRepositoryImpl = unnamed.ThemeRepository
