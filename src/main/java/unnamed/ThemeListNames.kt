package unnamed

// The theme list's items and state as MergedAdFlow mode 2 builds them (named only there and in
// left-out screens).

/** An item of a list that the screen keys by [getKey]. */
interface ListItem {
    fun getKey(): Any?
}

/** A native ad's item: the loaded ad, its id and key. */
class NativeAdItem(@JvmField val nativeAd: ResultBase, @JvmField val id: Int, private val key: String) : ListItem {
    override fun getKey(): Any? = key
}

/** A theme as the list shows it. */
class ThemeEntry(@JvmField val theme: ColorSetting)

/** A theme's item: the theme and its key. */
class ThemeItem(@JvmField val model: ThemeEntry, private val key: String) : ListItem {
    override fun getKey(): Any? = key
}

/** The theme list's state: its categories, its items and the current theme. */
class ThemeListState(@JvmField val categories: List<*>, @JvmField val items: List<*>, @JvmField val settings: ColorSetting?)
