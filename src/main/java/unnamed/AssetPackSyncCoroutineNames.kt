package unnamed

import com.google.android.play.core.assetpacks.AssetPackManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Play Asset Delivery's pack manager (the stand-in's), which finds a pack on the device. */
typealias AssetPackLocator = AssetPackManager

/**
 * The owner AssetPackSyncCoroutine syncs the asset packs for: its pack downloader, its sound
 * preferences, its sticker store and its theme repository.
 */
interface AssetPackScope {
    val packDownloader: PackDownloader
    val preferences: SoundPackStore
    val accountStore: StickerPackStore
    val repository: ThemePackRepository
}

/** What downloads the packs: its pack access. */
interface PackDownloader {
    val packAccess: PackAccess
}

/** The packs' access: the pack manager and a pack's folder. */
interface PackAccess {
    val packManager: AssetPackManager

    fun getPackPath(packName: String): String
}

/** Where the sound preferences read the pack manager. */
interface AssetPackSource {
    val packManager: Any?
}

/** The sound preferences: their pack source and the custom sound's update from the pack. */
interface SoundPackStore {
    val packSource: Any?

    suspend fun updateSound(): Any?
}

/** The sticker store: its pack access and the stickers' update to the pack's version. */
interface StickerPackStore {
    val packAccess: PackAccess

    suspend fun updateStickers(version: Int): Any?
}

/** The theme repository: the themes' update from the pack. */
interface ThemePackRepository {
    suspend fun updateTheme(): Any?
}

/** The sound pack is being synced. */
object SoundLoading

/** The sound pack was synced. */
object SoundSuccess

/** The sound pack's sync failed. */
class SoundFailure(@JvmField val error: Exception)

/** The theme pack was synced. */
object ThemePackUpdated

/** The theme pack's sync failed. */
class ThemeFailure(@JvmField val error: Exception)

/** The sticker pack was synced. */
object StickerUpdated

/** The sticker pack's sync failed. */
class FailureWrapper(@JvmField val error: Exception)

/** The callback flow's block downloading the pack and sending its states; kind 28 or 29. */
class AssetPackDownloadBlock(
    @JvmField val packName: String,
    @JvmField val packAccess: PackAccess,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    // Placeholder: its body is in no file.
    override suspend fun invoke(scope: ProducerScope<Any?>) {}
}

/** The download's states as AssetPackSyncCoroutine emits them: kind 0 theme, 1 sound, 2 sticker. */
class AssetPackStatusFlow(
    @JvmField val downloadFlow: Flow<Any?>,
    @JvmField val scope: AssetPackScope,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : Flow<Any?> {
    constructor(downloadFlow: Flow<Any?>, collector: FlowCollector<Any?>, scope: AssetPackScope) :
        this(downloadFlow, scope, collector, 2)

    // Placeholder: its body is in no file.
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
