package unnamed

/**
 * The values one remote-config fetch gives ConfigFetchCoordinator.
 */
class ThemeResultBase(
    val saveFlag: Boolean,
    val saveOption: String,
    val remoteSetting: String,
    val refreshInterval: Long,
    val featureEnabled: Boolean,
    val enableUmp: Boolean,
    val maxCount: Long,
    val secondaryCount: Long,
    val extraEnabled: Boolean,
    val appConfig: String,
    val adConfig: String,
    val uiConfig: String,
    val limitConfig: String,
    val extraConfig: String,
)
