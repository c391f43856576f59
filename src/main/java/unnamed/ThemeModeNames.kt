package unnamed

// The three themes ThemeMode.resolveTheme picks, composable lambdas (the build's ComposableLabel)
// whose bodies are not in the tree: each composes nothing.

object LightTheme : ComposableLabel(1, false, { _: Any?, _: Any? -> })

object DarkTheme : ComposableLabel(2, false, { _: Any?, _: Any? -> })

object CustomTheme : ComposableLabel(3, false, { _: Any?, _: Any? -> })
