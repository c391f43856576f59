/*
 * Gives access to themes stored in the app database's local, remote, APK and DIY tables, and to
 * their files on disk. It reads the theme config JSON. It builds file paths either in the
 * installed custom_theme folder or inside the assets pack. It merges all theme tables into one
 * flow and picks a single-theme query by the kind of id. Importing a remote theme reads its
 * entity, has the installer copy and unpack its assets, then sets the entity's status from the
 * files now on disk.
 */
package unnamed

import android.content.Context

import com.prirovo.keyboard.database.AppDatabase
import com.prirovo.keyboard.database.entity.RemoteThemeEntity
import com.prirovo.keyboard.database.model.ThemeJsonConfigModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import unnamed.NoAnnotations as EmptyQualifiers

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

class ThemeRepository2(val context: Context, val database: AppDatabase, val themeApi: ThemeApi, val installer: ThemeAssetsInstaller) : SourceProvider {
    val remoteThemeDao = database.remoteThemeDao() as RemoteThemeDao_Impl
    val themeDao = database.themeDao()
    val diyThemeDao = database.diyThemeDao()

    /**
     * Returns null when the config file is absent; otherwise reads the whole file as text and
     * parses it as ThemeJsonConfigModel.
     */
    @Throws(IOException::class)
    fun readConfig(): ThemeJsonConfigModel? {
        val configFile = File(File(context.filesDir, "custom_theme"), "config")
        return if (configFile.exists()) {
            val adapter = JsonMapper(MapperSetup(2)).adapter(ThemeJsonConfigModel::class.java, EmptyQualifiers.INSTANCE, null)
            val reader = BufferedReader(InputStreamReader(FileInputStream(configFile), TextCharsets.DEFAULT), DEFAULT_BUFFER_SIZE)
            val jsonString = try {
                StreamUtils.readFully(reader)
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    StreamUtils.closeFinally(reader, e)
                }
            }
            reader.close()
            adapter.parse(jsonString) as ThemeJsonConfigModel
        } else {
            null
        }
    }

    /**
     * When installed is true, the path points into the app's files; for example, folder "a" and
     * file "b.zip" give filesDir/custom_theme/a/b.zip. Otherwise it points into the assets pack,
     * or is an empty string when the pack is not present.
     */
    fun resolveAssetPath(folder: String, fileName: String, installed: Boolean): String {
        val dir = installer
        return if (installed) {
            dir.context.filesDir.path + File.separator + "custom_theme" + File.separator + folder + File.separator + fileName
        } else if (dir.packStore.findPack("theme_assets_pack") == null) {
            ""
        } else {
            dir.getAssetPackPath("theme_assets_pack")!! + File.separator + folder + File.separator + fileName
        }
    }

    fun observe(): Flow<List<Any>> {
        val flow0 = themeDao.getAll()
        val flow1 = remoteThemeDao.getAll()
        val flow2 = remoteThemeDao.getApkThemes()
        val flow3 = DiyThemeDao.observeAll(diyThemeDao)
        // Each emission joins the latest lists in this fixed order, and combine emits only after
        // every source has emitted once.
        return combine(flow0, flow1, flow2, flow3) { local, remote, apk, diy -> local + remote + apk + diy }
    }

    /**
     * Any id that is not A, D or C is cast to B, and that cast throws for any other kind.
     */
    fun observe(themeId: ThemeId): Flow<Any?> {
        if (themeId is ThemeTypeInfoA) {
            return Flows.observe(themeDao.db, false, arrayOf("theme"), ThemeByIdQuery(themeId.id, themeDao, 0))
        }
        if (themeId is ThemeTypeInfoD) {
            return diyThemeDao.getDiyTheme(themeId.id, themeId.type)
        }
        return if (themeId is ThemeTypeInfoC) {
            Flows.observe(remoteThemeDao.db, false, arrayOf("apk_theme"), ThemeEntityQuery(themeId.id, themeId.type, remoteThemeDao, 0))
        } else {
            themeId as ThemeTypeInfoB
            Flows.observe(remoteThemeDao.db, false, arrayOf("remote_theme"), ThemeEntityQuery(themeId.id, themeId.type, remoteThemeDao, 1))
        }
    }

    suspend fun importRemoteTheme(theme: ThemeTypeInfoB): ResultBase {
        val id = theme.id
        val type = theme.type
        // Only the first emission of the remote_theme query is used.
        val themeEntity = Flows.observe(remoteThemeDao.db, false, arrayOf("remote_theme"), ThemeEntityQuery(id, type, remoteThemeDao, 1)).first() as RemoteThemeEntity
        val installThemeAssets = installer.installThemeAssets(themeEntity.folder, themeEntity.zipFile, themeEntity.previewUrl)
        // The status is computed after unpacking, so it reflects the files just installed.
        if (installThemeAssets is LoadedUiState) {
            themeEntity.extras = resolveStatus(context, themeEntity)
            return LoadedUiState(themeEntity)
        }
        // Any result other than success is taken as a failure and rewrapped with the same
        // exception.
        val failureResult = installThemeAssets as FailureResult
        return FailureResult(failureResult.exception)
    }

    suspend fun requestThemeSync(value: Int) {
        val themeDownloadRequest = ThemeDownloadRequest(value, null, 5)
        themeApi.execute(themeDownloadRequest)
    }

    companion object {
        @JvmStatic
        fun resolveStatus(context: Context, entity: RemoteThemeEntity): AdBanner {
            val file = File(File(context.filesDir, "custom_theme"), entity.folder)
            if (!file.exists()) {
                return AdBannerDefaults.MISSING
            }
            return if (File(file, entity.previewUrl).exists() && File(file, "config").exists()) {
                AdBannerDefaults.READY
            } else {
                AdBannerDefaults.INCOMPLETE
            }
        }
    }
}
