/*
 * Downloads or refreshes one of three asset packs and reports progress as values emitted into a
 * flow collector. invoke picks the pack by variant and checks whether it already has a location.
 * If it does, a companion helper applies it straight away; if not, an AssetPackDownloadBlock is
 * wrapped in a callbackFlow and everything emitted by AssetPackStatusFlow is forwarded. The
 * helpers turn the result of a store's update call into a success marker or a failure value. The
 * sticker helper first reads a version number from the pack's JSON config.
 */
package unnamed

import android.util.Log
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import org.json.JSONObject
import unnamed.AssetPackScope as AdScope
import unnamed.ThemePackUpdated as ThemeSuccess

class AssetPackSyncCoroutine(private val variant: Byte, private val scope: AdScope) {

    // Variant 0 syncs the theme pack, 1 the sound pack, anything else the sticker pack.
    suspend fun invoke(collector: FlowCollector<Any?>) {
        when (variant.toInt()) {
            0 -> {
                val packDownloader = scope.packDownloader
                collector.emit(ThemeLoading)
                // A non-null location means the theme is applied without downloading, and the
                // return keeps the download branch from also running.
                if (packDownloader.packAccess.packManager.getPackLocation("theme_assets_pack") != null) {
                    updateThemeAssetPack(scope, collector)
                    return
                }
                val downloadFlow = callbackFlow(AssetPackDownloadBlock("theme_assets_pack", packDownloader.packAccess, null, 28))
                // emitAll collects the whole status flow, so invoke returns only after that flow
                // completes.
                collector.emitAll(AssetPackStatusFlow(downloadFlow, scope, collector, 0))
            }
            1 -> {
                collector.emit(SoundLoading)
                val preferences = scope.preferences
                // Same pattern as the theme branch, except the location lookup goes through the
                // preferences store, cast to the pack source and locator types.
                if (((preferences.packSource as AssetPackSource).packManager as AssetPackLocator).getPackLocation("sound_assets_pack") != null) {
                    updateSoundAssetPack(scope, collector)
                    return
                }
                val packDownloader = scope.packDownloader
                val downloadFlow = callbackFlow(AssetPackDownloadBlock("sound_assets_pack", packDownloader.packAccess, null, 28))
                collector.emitAll(AssetPackStatusFlow(downloadFlow, scope, collector, 1))
            }
            else -> {
                val accountStore = scope.accountStore
                // Unlike theme and sound, this branch emits no loading value first and tests for a
                // missing location. Null starts the download; otherwise the pack is applied.
                if ((accountStore.packAccess.packManager as AssetPackLocator).getPackLocation("stickers_preview_assets_pack") == null) {
                    val downloadFlow = callbackFlow(AssetPackDownloadBlock("stickers_preview_assets_pack", accountStore.packAccess, null, 29))
                    // This AssetPackStatusFlow overload takes the collector before the scope and
                    // no variant number.
                    collector.emitAll(AssetPackStatusFlow(downloadFlow, collector, scope))
                    return
                }
                Log.i("debugSticker", "sticker assets pack downloaded!")
                // updateStickerPack returns its outcome instead of emitting it, so the caller
                // emits it here.
                collector.emit(updateStickerPack(scope))
            }
        }
    }

    companion object {
        /**
         * Any result other than LoadedUiState becomes a FailureWrapper with a fixed message.
         */
        suspend fun updateStickerPack(scope: AdScope): Any {
            val stickerVersion = readStickerVersion(scope)
            val result = scope.accountStore.updateStickers(stickerVersion)
            Log.i("debugSticker", "updateStickerResult=$result")
            if (result is LoadedUiState) {
                return StickerUpdated
            } else {
                return FailureWrapper(Exception("Cannot update sticker!"))
            }
        }

        // Reads the "version" entry of the config_sticker file inside the downloaded sticker pack.
        private fun readStickerVersion(scope: AdScope): Int {
            // Throws if the config file is missing, is not valid JSON, or lacks an integer
            // version. The exception leaves updateStickerPack uncaught.
            return JSONObject(File(Paths.get(scope.accountStore.packAccess.getPackPath("stickers_preview_assets_pack"), "config_sticker").toString()).readText(Charsets.UTF_8)).getInt("version")
        }

        suspend fun updateThemeAssetPack(scope: AdScope, collector: FlowCollector<Any?>) {
            val result = scope.repository.updateTheme()
            if (result is LoadedUiState) {
                collector.emit(ThemeSuccess)
            } else {
                // Any non-loaded result is treated as a FailureResult, and its error is wrapped in
                // ThemeFailure.
                collector.emit(ThemeFailure(Exception((result as FailureResult).error)))
            }
        }

        suspend fun updateSoundAssetPack(scope: AdScope, collector: FlowCollector<Any?>) {
            // Unlike the theme helper, a failure here drops the returned result and reports only a
            // fixed message.
            if (scope.preferences.updateSound() is LoadedUiState) {
                collector.emit(SoundSuccess)
            } else {
                collector.emit(SoundFailure(Exception("Cannot update custom sound!")))
            }
        }
    }
}
