package unnamed

import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener

/** The asset pack manager as the repositories call it: where a downloaded pack is stored. */
class PackManager(val manager: AssetPackManager) {
    /** Null while the pack has not been downloaded. */
    fun findPack(packName: String?): PackLocation? =
        manager.getPackLocation(packName)?.let { PackLocation(it.packStorageMethod(), it.path(), it.assetsPath()) }

    fun resolvePackPath(packName: String): String? = findPack(packName)?.path

    fun cancel(packNames: List<String>) = manager.cancel(packNames)

    fun addListener(listener: AssetPackStateUpdateListener) = manager.registerListener(listener)
}
