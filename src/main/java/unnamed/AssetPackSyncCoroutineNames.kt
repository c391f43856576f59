package unnamed

import com.brivitra.ime.data.model.jsonEntity.CustomSoundConfig
import com.google.android.play.core.assetpacks.AssetPackManager
import java.io.File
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

/**
 * The callback flow's block downloading the pack and sending its states: SuspendTask kind 28 (the
 * theme installer's fetch) or 29 (the sticker pack manager's), with the pack access's source.
 */
class AssetPackDownloadBlock(
    @JvmField val packName: String,
    @JvmField val packAccess: PackAccess,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        callSuspend(SuspendTask(packName, (packAccess as SourcePackAccess).source, null, kind.toByte()), scope)
    }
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

    /**
     * A downloaded pack is updated as when it was already on the device; a failed download gives
     * the kind's failure; the progress states pass as they are.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        downloadFlow.collect { state ->
            when {
                state is DownloadComplete && kind == 0 -> AssetPackSyncCoroutine.updateThemeAssetPack(scope, collector)
                state is DownloadComplete && kind == 1 -> AssetPackSyncCoroutine.updateSoundAssetPack(scope, collector)
                state is DownloadComplete -> collector.emit(AssetPackSyncCoroutine.updateStickerPack(scope))
                state is FailureState -> {
                    val error = Exception("Download failed, status=${state.status}, error=${state.errorCode}")
                    collector.emit(if (kind == 0) ThemeFailure(error) else if (kind == 1) SoundFailure(error) else FailureWrapper(error))
                }
                else -> collector.emit(state)
            }
        }
    }
}

/** A pack access over its source: the theme installer (SuspendTask kind 28) or a pack manager (kind 29). */
class SourcePackAccess(@JvmField val source: Any) : PackAccess {
    private val packs: PackManager
        get() = if (source is ThemeAssetsInstaller) source.packStore else source as PackManager

    override val packManager: AssetPackManager
        get() = packs.manager

    override fun getPackPath(packName: String): String = packs.resolvePackPath(packName)!!
}

/**
 * The main screen's view model as the packs' owner: the theme installer downloads the theme and
 * sound packs, the sticker source its pack; the themes are updated by UpdateThemeUseCase, the
 * sounds from the sound pack's config (CustomSoundConfig) into the custom_sound rows, the stickers
 * by RemoteStickerDataSource.syncRemoteStickers.
 */
class MainPackScope(viewModel: SettingsViewModel2) : AssetPackScope {
    private val themes = viewModel.repository
    private val installer = viewModel.analytics

    override val packDownloader: PackDownloader = object : PackDownloader {
        override val packAccess: PackAccess = SourcePackAccess(installer)
    }

    override val preferences: SoundPackStore = object : SoundPackStore, AssetPackSource {
        override val packSource: Any = this
        override val packManager: Any = installer.packStore.manager

        override suspend fun updateSound(): Any? {
            val config = File(installer.getAssetPackPath("sound_assets_pack"), "config").readText()
            val sounds = (JsonMapper(MapperSetup(2)).adapter(CustomSoundConfig::class.java).parse(config) as CustomSoundConfig).data
            themes.database.customSoundDao().replaceCustomSounds(sounds.map {
                CustomSound(it.id, it.title, it.normalSoundFileName, it.functionSoundFileName, it.deleteSoundFileName, false, null, null, null, it.zipFileName)
            }.toTypedArray())
            return LoadedUiState(Unit)
        }
    }

    override val accountStore: StickerPackStore = object : StickerPackStore {
        override val packAccess: PackAccess = SourcePackAccess(viewModel.deviceInfo.assetPackHolder)

        override suspend fun updateStickers(version: Int): Any? = viewModel.deviceInfo.syncRemoteStickers(version)
    }

    override val repository: ThemePackRepository = object : ThemePackRepository {
        override suspend fun updateTheme(): Any? = UpdateThemeUseCase(themes, themes.context, themes).updateTheme()
    }
}
