package unnamed

/** What is known in memory of a downloaded theme's files; never stored. */
interface AdBanner
