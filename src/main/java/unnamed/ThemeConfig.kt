package unnamed

/**
 * The configuration sections of one remote-config fetch, handed to AdLoadRequest.update.
 */
data class ThemeConfig(
    val appConfig: String,
    val adConfig: String,
    val uiConfig: String,
    val limitConfig: String,
    val extraConfig: String,
)
