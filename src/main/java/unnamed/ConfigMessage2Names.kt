package unnamed

/** The details message a ConfigMessage2 holds (its fields are not in the tree), and its default. */
class ConfigDetails {
    companion object {
        private val DEFAULT_INSTANCE = ConfigDetails()

        @JvmStatic fun getDefaultInstance(): ConfigDetails = DEFAULT_INSTANCE
    }
}
