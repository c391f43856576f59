package unnamed

/** A downloaded theme; its key is its theme id. */
abstract class BaseThemeEntity : ThemeEntityBase() {
    abstract val key: ThemeId

    override val themeId: ThemeId
        get() = key
}
