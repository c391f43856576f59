package unnamed

import kotlinx.coroutines.flow.Flow

/*
 * The names ThemeAdLoader.kt uses (its owner, not in the tree, written from its calls): the
 * config's ad preferences and ad provider, and the theme download's outcomes it emits.
 */
interface ThemeAdConfig {
    val adPreferences: ThemeAdPreferences
    val adProvider: ThemeAdProvider
}

/** The ad preferences as a flow of their values. */
interface ThemeAdPreferences {
    fun observe(): Flow<ThemeAdSettings>
}

/** One value of the ad preferences: whether a native ad is shown in place of a banner. */
interface ThemeAdSettings {
    val useNative: Boolean
}

/** The ad flow for a format and ad unit id. */
interface ThemeAdProvider {
    fun adFlow(type: AdType, adId: String): Flow<Any?>
}

/** A theme download's outcome. */
interface DownloadResult

/** A theme download that succeeded, holding what it fetched. */
class ThemeDownloadSuccess(val value: Any?) : DownloadResult

/** A downloaded theme. */
interface ThemeInfo

/** Emitted before a theme's download. */
object ThemeLoading

/** A theme that is ready. */
class ThemeReady(val theme: ThemeInfo)

/** A theme download's failure message. */
class ThemeError(val message: String)
