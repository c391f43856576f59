/*
 * Keeps the sticker folders under the app's files directory in step with a versioned config from
 * an asset pack, and loads a locally stored sticker list. syncRemoteStickers compares the stored
 * version with the requested one and copies config_sticker out of the pack. It parses the config's
 * items array with the JSON mapper, deletes sticker folders that are not listed, and records the
 * new version only on success. Both loaders return LoadedUiState or FailureResult, while file and
 * parse errors are thrown.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.brivitra.ime.data.model.jsonEntity.LocalStickerEntity
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class RemoteStickerDataSource(
    @JvmField val context: Context,
    preferences: SharedPreferences,
    val moshi: JsonMapper,
    val preferencesStore: SettingsHolder,
    val assetPackHolder: PackManager,
) {
    companion object {
        @JvmField
        val SCHEMA_VERSION: Int = Integer.parseInt("3")
    }


    /**
     * Logs the names and forwards them to the pack manager.
     */
    fun cancelDownloadAssetsPack(assetsPackNames: List<String>) {
        Log.i("ProdStickerRemoteDS", "cancelDownloadAssetsPack: " + assetsPackNames)
        assetPackHolder.cancel(assetsPackNames)
    }

    @Throws(IOException::class, JSONException::class)
    suspend fun syncRemoteStickers(latestVersion: Int): ResultBase {
        val preferences = preferencesStore.preferences
        // -1 means no version has been stored yet, so any non-negative latest version starts a
        // sync.
        val currentVersion = preferences.getInt("prefs_current_remote_sticker_version", -1)
        Log.i(
            "debugSticker",
            "check and update sticker, currentVersion=" + currentVersion + ", latestVersion=" + latestVersion
        )
        // Example: stored 6 with latest 5 fails, stored 5 with latest 5 succeeds without touching
        // files, and stored -1 with latest 5 syncs.
        if (currentVersion > latestVersion) {
            return FailureResult(Exception("Remote sticker version illegal, current=" + currentVersion + ", latest=" + latestVersion))
        }
        if (currentVersion == latestVersion) {
            return LoadedUiState(true)
        }
        val targetDir = File(context.filesDir, "Sticker")
        // mkdirs is tried only when the folder is missing, and a failure to create it returns a
        // FailureResult instead of throwing.
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            return FailureResult(IOException("can not create Sticker folder=" + targetDir))
        }
        val items: List<RemoteStickerEntity>?
        val result = run {
            val configFile = File(targetDir, "config_sticker")
            val config = assetPackHolder.resolvePackPath("stickers_preview_assets_pack")
            // The pack's config is copied into the sticker folder and then read from that copy.
            FileCopyUtil.copyFile(File(config, "config_sticker"), configFile, 4)
            val listType: GenericTypeRef = TypeFactory.parameterized(
                MutableList::class.java,
                RemoteStickerEntity::class.java
            )
            val adapter = moshi.adapterFor<Any?>(listType)
            val fileInputStream =
                FileInputStream(configFile)
            val fileString1 = fileInputStream.bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
            val jsonObject = JSONObject(fileString1)

            // Only the items array goes to the adapter; a missing key throws JSONException, while
            // a null parse result becomes a failure.
            items = adapter.parse(jsonObject.getJSONArray("items").toString()) as List<RemoteStickerEntity>?
            if (items != null) {
                val exceptItems = items.map { it.folder }
                // Delete sticker folders that the config no longer lists.
                val children = targetDir.listFiles()
                if (children != null) {
                    children
                        .filter { it.isDirectory }
                        .forEach { child: File ->
                            if (!exceptItems.contains(child.name)) {
                                // Only directories are checked against the listed folder names, so
                                // plain files such as config_sticker are kept.
                                FileCopyUtil.deleteRecursive(child)
                            }
                        }
                }
                LoadedUiState(true)
            } else FailureResult(Exception("Failure to read config file"))
        }
        // The version is stored only after success, so a failed or thrown sync runs again on the
        // next call.
        if (result is LoadedUiState) {
            preferencesStore.preferences.edit()
                .putInt("prefs_current_remote_sticker_version", latestVersion)
                .apply()
        }
        return result
    }

    fun loadLocalStickers(): ResultBase {
        val listType: GenericTypeRef = TypeFactory.parameterized(
            MutableList::class.java,
            LocalStickerEntity::class.java
        )
        val adapter = moshi.adapterFor<Any?>(listType)
        val configFile = File(context.filesDir, "local_stickers/sticker_json.json")
        val fileInputStream =
            FileInputStream(configFile)
        val fileString = fileInputStream.bufferedReader(Charsets.UTF_8).use {
            it.readText()
        }
        val items = adapter.parse(fileString) as List<LocalStickerEntity?>?
        val finalLocalStickerCategories = items?.let { ArrayList(it) }
        // Only a null parse result fails; an empty array still gives LoadedUiState with an empty
        // list.
        return finalLocalStickerCategories?.let { LoadedUiState(it) } ?: FailureResult(Exception("empty local sticker categories"))
    }
}
