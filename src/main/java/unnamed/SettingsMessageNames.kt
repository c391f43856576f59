package unnamed

/** The settings config a SettingsMessage holds (its fields are not in the tree), and its default. */
class SettingsConfig {
    companion object {
        private val DEFAULT_INSTANCE = SettingsConfig()

        @JvmStatic fun getDefaultInstance(): SettingsConfig = DEFAULT_INSTANCE
    }
}
