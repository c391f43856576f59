package unnamed

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * The remote sticker packs the sticker panel shows (kind 0, StickerViewCallback kind 1): the empty
 * initial state, then the packs of the config that RemoteStickerDataSource.syncRemoteStickers
 * copied into filesDir/Sticker, or the failure to read it. The panel lists only the packs a
 * download stored there (TabItem.fromRemote reads their files); kind 1 (the sticker screens) every pack.
 */
class StickerFlowSource(
    @JvmField val dataSource: RemoteStickerDataSource,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyInitial)
        val result = try {
            val configFile = File(File(dataSource.context.filesDir, "Sticker"), "config_sticker")
            val listType: GenericTypeRef = TypeFactory.parameterized(
                MutableList::class.java,
                RemoteStickerEntity::class.java
            )
            val items = (dataSource.moshi.adapterFor<Any?>(listType)
                .parse(JSONObject(configFile.readText(Charsets.UTF_8)).getJSONArray("items").toString()) as List<RemoteStickerEntity>?)
            val store = AssetPackStickerStore(dataSource.assetPackHolder, dataSource.context.filesDir)
            val shown = items?.filter { kind != 0.toByte() || !store.shouldDownload(it.folder) }
            if (shown != null) LoadedUiState(shown) else FailureResult(Exception("Failure to read config file"))
        } catch (e: Exception) {
            FailureResult(e)
        }
        collector.emit(result)
    }
}
