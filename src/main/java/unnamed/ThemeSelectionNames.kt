package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The theme view model's selection and download as BillingCoroutine kinds 2 and 11 read them
// (named only there; the view model's own body is not in the tree).

/** A theme view model: loads, observes, selects and downloads themes. */
interface ThemeViewModel {
    val themeLoader: ThemeLoader
    val themeRepository: ThemeStore
    val recentThemes: RecentThemes
    val preferences: SelectedThemeStore
    val downloadRepository: ThemeDownloads

    /** Set while a theme download runs; cleared once the selection is written. */
    val busyFlag: AtomicBoolean
}

interface ThemeLoader {
    /** Loads the theme of [id]; returns a [LoadedTheme] or COROUTINE_SUSPENDED. */
    fun load(id: ThemeId, continuation: Continuation<Any?>): Any?
}

interface ThemeStore {
    /** The stored theme of [id] as a flow of [ThemeRecord] (null while none is stored). */
    fun observeTheme(id: ThemeId): Flow<Any?>
}

interface RecentThemes {
    fun select(id: ThemeId)
}

interface SelectedThemeStore {
    fun setSelected(id: ThemeId)
    fun getSelected(): ThemeId
}

interface ThemeDownloads {
    /** Downloads the remote theme; returns an [Outcome] (its value a [ThemeRecord]) or COROUTINE_SUSPENDED. */
    fun downloadTheme(id: RemoteThemeId, continuation: Continuation<Any?>): Any?
}

/** A picked theme: its category and its index in that category. */
class ThemeSelection(@JvmField val category: Int, @JvmField val index: Long)

/** Remote themes (categories 21 and 22): the category is kept as the custom id. */
data class RemoteThemeId(val customId: Int, override val id: Long) : ThemeId

/** Custom themes (category 23). */
data class CustomThemeId(val customId: Int, override val id: Long) : ThemeId

/** Photo themes (category 24). */
data class PhotoThemeId(val customId: Int, override val id: Long) : ThemeId

/** Preset themes: the index alone. */
data class PresetThemeId(override val id: Long) : ThemeId

/** A theme as its loader made it ready to show. */
interface LoadedTheme

/** A stored theme row as the repository reports it. */
class ThemeRecord(@JvmField val theme: ThemeModel?)

/** A stored theme with its details. */
interface ThemeData : ThemeModel

/** A theme's download state. */
enum class DownloadStatus { NOT_DOWNLOADED, DOWNLOADING, DOWNLOADED }

/** A request to download (when remote) and select a theme. */
class ThemeRequest(@JvmField val themeId: ThemeId)

class ThemeDownloadStarted private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ThemeDownloadStarted()
    }
}

class ThemeDownloadFailed(@JvmField val message: String)

class ThemeDownloaded(@JvmField val record: ThemeRecord)

class ThemeApplied(@JvmField val record: ThemeRecord?)

/**
 * Suspend blocks of kind 2's theme flow, a tag picks the body; 3 is the flow block the selection
 * starts from (FlowWrapper 15), whose body is not in the tree: it emits nothing.
 */
class PendingBlock(arity: Int, completion: Continuation<Any?>?, @JvmField val tag: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(collector: Any?, continuation: Any?): Any? = UnitValue.INSTANCE
}

/**
 * The selected theme's state flow (tag 1): the values of [source], once [theme] and [loaded] are
 * known for [viewModel]; what it makes of them is not in the tree, so they pass as they are.
 */
class ThemeStateFlow(
    @JvmField val source: Flow<Any?>,
    @JvmField val theme: ThemeData,
    @JvmField val loaded: LoadedTheme,
    @JvmField val viewModel: ThemeViewModel,
    @JvmField val tag: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(collector)
}
