package unnamed

// The two composable bodies ThemeDefaults wraps; their bodies are not in the tree and nothing draws them.
enum class ThemeStyle { FIRST, SECOND }
