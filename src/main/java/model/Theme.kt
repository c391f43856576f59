package model

/** A theme row as the style screens' view models name it. */
typealias Theme = unnamed.Theme
