package unnamed

/** A theme whose files live outside the app (an installed theme package or a download). */
abstract class ThemeEntityBase : Theme {
    abstract val customId: Int
    abstract val name: String
    abstract val folder: String
    abstract val category: List<String>
    abstract val ordering: Int
    abstract val themeId: ThemeId

    override fun getCategoryNames(): List<String> = category

    override fun getColorSetting(): ColorSetting = themeId
}
