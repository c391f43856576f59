package unnamed

object AdBannerDefaults {
    /** The state of a theme read from the database or a document, before its files are checked. */
    @JvmField
    val INITIAL: AdBanner = object : AdBanner {}
}
