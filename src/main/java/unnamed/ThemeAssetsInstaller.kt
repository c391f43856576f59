/*
 * Installs one theme's files from the downloaded theme assets pack into a folder under the app's
 * custom_theme directory. The folder is wiped and recreated, the archive and preview are copied
 * from the pack, and the archive is unpacked on the IO pool. The result is a LoadedUiState on
 * success or a FailureResult holding the cause.
 */
package unnamed

import android.content.Context

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class ThemeAssetsInstaller(val context: Context, val packManager: CrashReporter, val packStore: PackManager) {
    // The packs' state as the main view model reads it (SettingsViewModel2): whether an install
    // runs, its events, and the registry of the packs' states by pack name.
    val installing = MutableStateFlow(false)
    val events = Channel<Any?>(Channel.BUFFERED)
    val registry = PackRegistry()
    val builtInIds = emptyArray<String>()
    val extraIds = emptyArray<String>()

    suspend fun installThemeAssets(folder: String, zipName: String, previewName: String): ResultBase {
        val file = File(context.filesDir, "custom_theme" + File.separator + folder)
        // Wiping first means a reinstall starts from an empty folder.
        FileCopyUtil.deleteTree(file)

        if (!file.exists() && !file.mkdirs()) {
            return FailureResult(Exception("Can not create theme folder=$file"))
        }
        // This is checked after the folder is made, so a missing pack leaves an empty folder
        // behind.
        if (packStore.findPack("theme_assets_pack") == null) {
            return FailureResult(Exception("Theme assets pack was not downloaded, please wait"))
        }
        return try {
            // The pack was found just above, so this lookup is expected to give a path.
            val assetPackPath = getAssetPackPath("theme_assets_pack")!!
            FileCopyUtil.copy(File(assetPackPath, folder + File.separator + zipName), File(file, zipName), 4)
            FileCopyUtil.copy(File(assetPackPath, folder + File.separator + previewName), File(file, previewName), 4)
            val archivePath = file.path + File.separator + zipName
            val canonicalPath = file.canonicalPath
            // Unpack the copied archive into the theme folder on the IO pool
            withContext(DispatcherPool.IO) { ExtractArchiveLambda(archivePath, canonicalPath, null).invokeSuspend(Unit) }
            // Only the copied archive is marked for removal at exit; the preview and the unpacked
            // files stay.
            File(file, zipName).deleteOnExit()
            LoadedUiState(Unit)
        } catch (exc: IOException) {
            exc.printStackTrace()
            FileCopyUtil.deleteTree(file)
            FailureResult(exc)
        }
    }

    /**
     * Returns null when no pack by that name is found.
     */
    fun getAssetPackPath(packName: String?): String? {
        return packStore.findPack(packName)?.path
    }
}
