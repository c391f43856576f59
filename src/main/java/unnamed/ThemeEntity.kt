package unnamed

/** A theme shipped with the app, as listed in the theme document. */
abstract class ThemeEntity : Theme {
    abstract val name: String
    abstract val category: List<String>
    abstract val ordering: Int

    abstract fun getKey(): ColorSetting

    override fun getCategoryNames(): List<String> = category

    override fun getColorSetting(): ColorSetting = getKey()
}
