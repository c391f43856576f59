package repository

/** The themes' repository as the style screens' view models name it. */
typealias ThemeRepository = unnamed.ThemeRepository
