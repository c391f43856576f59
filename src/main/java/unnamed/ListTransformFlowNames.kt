package unnamed

/**
 * ListTransformFlow's holder: the owner that resolves each list (the built `ListMapperHolder` is a
 * member-less marker of the DIY theme's dependencies).
 */
interface PathMapperHolder {
    val owner: Any?
}

/** Resolves a list of theme view models to their themes with paths, one per input, in order. */
interface ThemePathResolver {
    fun resolveThemePaths(themeViewModels: List<*>): List<*>
}
