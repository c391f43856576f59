package unnamed

/** What is known in memory of a downloaded theme's files; never stored. */
interface AdBanner
{
    companion object {
        /** A banner ad of the unit (EmojiScreenKt's name; see BannerAds). */
        @JvmStatic
        fun b(modifier: androidx.compose.ui.Modifier?, adUnitId: String, position: String, collapsible: Boolean, inline: Boolean,
              composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
            BannerAds.banner(modifier, adUnitId, position, collapsible, inline, composer, changed, defaults)

        /** The same banner (KeyboardSettingsScreen's name). */
        @JvmStatic
        fun show(modifier: androidx.compose.ui.Modifier?, adUnitId: String, position: String?, collapsible: Boolean, inline: Boolean,
              composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
            BannerAds.banner(modifier, adUnitId, position, collapsible, inline, composer, changed, defaults)
    }
}
