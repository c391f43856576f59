package unnamed

import android.content.Context
import com.prirovo.keyboard.database.model.BannerJsonConfigModel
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
}
