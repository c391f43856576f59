package unnamed

object AdBannerDefaults {
    /** The state of a theme read from the database or a document, before its files are checked. */
    @JvmField
    val INITIAL: AdBanner = object : AdBanner {}

    /** The theme's folder is missing. */
    @JvmField
    val MISSING: AdBanner = object : AdBanner {}

    /** The folder holds the preview and the config. */
    @JvmField
    val READY: AdBanner = object : AdBanner {}

    /** The folder is there but the preview or the config is not. */
    @JvmField
    val INCOMPLETE: AdBanner = object : AdBanner {}
}
