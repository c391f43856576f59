package unnamed

/** State of a DIY theme row (the theme_status column holds the name). */
enum class ThemeStatus { Draft, Complete }
