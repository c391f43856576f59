package unnamed

/** A theme shipped with the app, as listed in the theme document. */
abstract class ThemeEntity {
    abstract val name: String
    abstract val category: List<String>
    abstract val ordering: Int

    abstract fun getKey(): ColorSetting
}
