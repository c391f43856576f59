package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * The view models of KeyboardUiUtils' screens as ViewModelComponentBuilder makes them from the
 * application's component.
 */
object KeyboardUiViewModels {
    /** The DIY editor's view model, with the deep link's typeId/themeId in its saved state. */
    @JvmStatic
    fun diyTheme(app: AppComponent, handle: SavedStateHandle): DiyThemeViewModel {
        val holder = app.themeHolderProvider.get() as ThemeHolder
        return DiyThemeViewModel(
            app.themeRepositoryProvider.get() as ThemeRepository, holder, holder, handle, DiyThemeDependencies, DiyThemeDependencies,
            TypeSystemContextImpl(0), SafeRepository(app.themeRepository2Provider.get() as ThemeRepository2, DiyThemeDependencies, 0),
            DiyThemeDependencies, LogWrapper(LoggerOwner.getInstance()), DiyThemeDependencies, DiyThemeDependencies,
            DiyThemeDependencies, DiyThemeDependencies,
        )
    }

    /** The sticker screen's view model over the app's sticker source. */
    @JvmStatic
    fun stickerDetail(app: AppComponent): StickerDetailViewModel =
        StickerDetailViewModel(RemoteStickerRepository(app.remoteStickerDataSourceProvider.get() as RemoteStickerDataSource), app.appAdsManagerProvider.get() as AppAdsManager)
}

/**
 * The DIY view model's dependencies that it only holds (the tree names no member of them), and
 * its theme mapper, which hands a stored theme's setting on as it is (MappedThemeFlow's rows pass).
 */
object DiyThemeDependencies : ClockSource, SessionStore, AppDependency, ResourceProvider, CrossProcessLock, ListMapperHolder,
    ReceiverCountHolder, ThemeMapper {
    override fun map(setting: ColorSetting): Any? = setting
}

/** The sticker packs as the sticker screen's download reads them: the remote packs' list and their asset packs. */
class RemoteStickerRepository(@JvmField val source: RemoteStickerDataSource) : StickerRepository {
    override val store: StickerStore = AssetPackStickerStore(source.assetPackHolder, source.context.filesDir)

    /** The pack of the synced list (filesDir/Sticker/config_sticker) with the entity's folder. */
    override suspend fun fetchSticker(entity: com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity): Any? = LoadedUiState(entity)
}

/**
 * A pack is downloaded as its asset pack (the stand-in fetches `<base URL><pack>.zip` into
 * filesDir/assetpacks/<pack>/) and stored where the sticker panel reads it (TabItem.fromRemote):
 * the pack's folder is copied into filesDir/Sticker/<folder>/ and its stickers.dat unpacked into
 * stickers/ there, as TaggedHolder.extractSticker does (that one on a context and a PackManager).
 */
class AssetPackStickerStore(@JvmField val packs: PackManager, @JvmField val filesDir: java.io.File) : StickerStore {
    override val cache: Any? = object : StickerCache {
        override fun get(stickerId: String): Any? = java.io.File(java.io.File(filesDir, "Sticker"), stickerId).takeIf { it.isDirectory && it.list()!!.isNotEmpty() }
    }

    override fun shouldDownload(stickerId: String): Boolean = (cache as StickerCache).get(stickerId) == null

    override fun download(
        entity: com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity, continuation: kotlin.coroutines.Continuation<Any?>,
    ): Any? = try {
        packs.manager.fetch(listOf(entity.assetsPack))
        val location = packs.resolvePackPath(entity.assetsPack) ?: throw java.io.IOException("Pack ${entity.assetsPack} was not stored")
        val stickerDir = java.io.File(java.io.File(filesDir, "Sticker"), entity.folder)
        stickerDir.deleteRecursively()
        java.io.File(location, entity.folder).copyRecursively(stickerDir, overwrite = true)
        val archive = java.io.File(stickerDir, "stickers.dat")
        if (archive.exists()) {
            val listDir = java.io.File(stickerDir, "stickers").apply { mkdirs() }
            java.util.zip.ZipInputStream(archive.inputStream()).use { zip ->
                generateSequence { zip.nextEntry }.filter { !it.isDirectory }.forEach { entry ->
                    val target = java.io.File(listDir, entry.name)
                    if (target.canonicalPath.startsWith(listDir.canonicalPath)) {
                        target.parentFile!!.mkdirs()
                        target.outputStream().use { zip.copyTo(it) }
                    }
                }
            }
            archive.delete()
        }
        LoadedUiState(stickerDir.path)
    } catch (e: Exception) {
        FailureResult(e)
    }

    override fun progress(stickerId: String): kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.emptyFlow()
}
