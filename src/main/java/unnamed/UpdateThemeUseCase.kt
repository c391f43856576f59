/*
 * Keeps the custom theme config under files/custom_theme in line with the config bundled in an
 * asset pack. The bundled theme_version is compared with the version from the remote repository's
 * theme API, and the copied config is checked by parsing it. If nothing needs updating, it returns
 * early. Otherwise it copies the bundled config over, rereads it, syncs its categories and themes
 * into the DAO and requests a theme sync for the bundled version.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.prirovo.keyboard.database.model.ThemeJsonConfigModel
import org.json.JSONObject
import java.io.File
import java.io.IOException
import unnamed.JsonMapper as JsonCodec
import unnamed.JsonMapperBuilder as JsonCodecSettings

class UpdateThemeUseCase (
    private val localRepo: ThemeRepository2,
    context: Context,
    private val remoteRepo: ThemeRepository2
) {
    suspend fun updateTheme(): SettingsState<Unit?> {
        val path = localRepo.installer.getAssetPackPath("theme_assets_pack")
        // Throws if the pack path is null, the file cannot be read or theme_version is absent.
        val assetVersion = JSONObject(File(path!!, "config").readText()).getInt("theme_version")
        val filesPath = localRepo.context.filesDir
        // True when the copied config is missing, blank or fails to parse; only a successful
        // fromJson gives false.
        val configfailure = run {
            val configPath = File(File(filesPath, "custom_theme"), "config")

            if (configPath.exists()) {
                val content = configPath.readText()
                if (content.isNotBlank()) {
                    // 检查 JSON 是否有效
                    val json = JsonCodec(JsonCodecSettings(2.toByte()))
                    val adapter = json.adapter(ThemeJsonConfigModel::class.java, JsonAnnotations.EMPTY, null)
                    try {
                        adapter.fromJson(content)
                        false
                    } catch (e: Exception) {
                        true
                    }
                } else {
                    true
                }
            } else {
                true
            }
        }

        // Read only when the config parsed, yet readConfig()!! still throws on a null result; a
        // schemeVersion of 0 forces the copy below.
        val bool = if (!configfailure) {
            val configModel = localRepo.readConfig()!!
            configModel.schemeVersion == 0
        } else {
            false
        }

        val localVersion: Int = remoteRepo.themeApi.version()
        Log.d("UpdateThemeUseCase", "currentVersion=$localVersion, latestVersion=$assetVersion")

        // With an API version of 5 and bundled 4 this fails; 4 and 4 with a valid config and
        // schemeVersion 2 returns unchanged; 3 and 4 copies.
        if (localVersion > assetVersion) {
            return FailureResult(Exception("Remote theme version illegal, current=$localVersion, latest=$assetVersion"))
        }

        if (localVersion == assetVersion && !configfailure && !bool) {
            return LoadedSettingsState(Unit)
        }

        // Copy the bundled config into the custom theme folder
        val installer = localRepo.installer
        val themeDir = File(installer.context.filesDir, "custom_theme")
        // Fails only when the folder is absent and mkdirs also fails.
        val initResult: SettingsState<Unit?> = if (!themeDir.exists() && !themeDir.mkdirs()) {
            FailureResult(Exception("Can not create theme folder: " + themeDir.path))
        } else {
            val configFile = File(themeDir, "config")
            try {
                val packPath = installer.getAssetPackPath("theme_assets_pack")
                File(packPath, "config").copyTo(configFile, overwrite = true)
                LoadedSettingsState(Unit)
            } catch (e: IOException) {
                FailureResult(e)
            }
        }
        if (initResult !is LoadedSettingsState) {
            return initResult
        }

        // Read again after the copy, so the sync uses the bundled config's categories and themes.
        val config = localRepo.readConfig()!!
        val configModel = config
        val remoteThemes = configModel.theme.remoteTheme
        val categories = configModel.category
        val localThemes = configModel.theme.apkTheme
        remoteRepo.remoteThemeDao.syncThemes(categories, remoteThemes, *localThemes.toTypedArray())
        remoteRepo.requestThemeSync(assetVersion)
        return initResult
    }
}
