package unnamed

import android.content.Context
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.prirovo.keyboard.database.model.BannerJsonConfigModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** The banner document as last downloaded from the banner store (filesDir/banner_config). */
object BannerConfigLoader {
    /** The stored banner document, or null when none has been downloaded. */
    @JvmStatic
    fun readCachedConfig(context: Context): BannerJsonConfigModel? {
        val file = File(context.filesDir, "banner_config")
        if (!file.exists()) return null
        return JsonMapper(MapperSetup(2)).adapter(BannerJsonConfigModel::class.java).parse(file.readText()) as BannerJsonConfigModel?
    }

    /**
     * Downloads the source's document into filesDir/fileName (from baseUrl, the setting
     * banner_base_url unless given): LoadedUiState(true), or a FailureResult when it fails.
     */
    suspend fun fetchConfig(
        context: Context,
        source: RemoteStorage.Reference,
        fileName: String,
        baseUrl: String = context.getString(R.string.banner_base_url),
    ): ResultBase = withContext(Dispatchers.IO) {
        try {
            source.getFile(baseUrl, File(context.filesDir, fileName))
            LoadedUiState(true)
        } catch (e: Exception) {
            FailureResult(e)
        }
    }
}
