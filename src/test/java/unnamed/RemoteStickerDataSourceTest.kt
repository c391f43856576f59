/*
 * Serves a sticker asset pack from a local HTTP server, fetches it through AssetPackManager, and
 * checks what syncRemoteStickers does with it. The pack's config_sticker is copied into
 * filesDir/Sticker. Sticker folders the config does not list are deleted, and the version is saved
 * in shared preferences. A lower version then fails. The stored JSON is parsed back through
 * JsonMapper to confirm its fields land in RemoteStickerEntity.
 */
package unnamed

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.google.android.play.core.assetpacks.AssetPackManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class RemoteStickerDataSourceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port, which is read back from server.address. The server
     * is stopped after each test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val config = """{"version": 4, "items": [{"folder": "cats", "name": "Cats", "stickers": ["1.webp", "2.webp"],
        "tab_icon": "tab.png", "thumbnails": ["t1.png"], "reward_ads": true, "assets_pack": "cats_pack"}]}"""

    @After
    fun stop() = server.stop(0)

    private fun serveStickerPack() {
        // Builds the zip in memory with one entry, config_sticker, whose bytes are the config
        // JSON.
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("config_sticker")); it.write(config.toByteArray()) }
        }.toByteArray()
        // The served path is the pack name plus .zip, matching the name passed to fetch below.
        server.createContext("/stickers_preview_assets_pack.zip") { exchange ->
            exchange.sendResponseHeaders(200, zip.size.toLong())
            exchange.responseBody.use { it.write(zip) }
        }
        server.start()
    }

    @Test
    fun stickerPackServedHereIsStoredWhereThePanelReadsIt() = runBlocking {
        serveStickerPack()
        val packs = AssetPackManager(context, "http://127.0.0.1:${server.address.port}/")
        // The pack download finishes here, before the data source is built or any sync runs.
        packs.fetch(listOf("stickers_preview_assets_pack"))
        val prefs = context.getSharedPreferences("test", 0)
        val mapper = JsonMapper(JsonMapperBuilder(2))
        val source = RemoteStickerDataSource(context, prefs, mapper, SettingsHolder(context, prefs, null), PackManager(packs))
        // The config does not list dogs, so that folder should be removed. It does list cats, so
        // that folder should survive.
        val stale = File(context.filesDir, "Sticker/dogs").apply { mkdirs() }
        File(context.filesDir, "Sticker/cats").mkdirs()

        // Version 4 matches the config's version field, so the sync succeeds.
        assertTrue(source.syncRemoteStickers(4) is LoadedUiState)

        val stored = File(context.filesDir, "Sticker/config_sticker").readText()
        assertEquals(config, stored)
        val items = mapper.adapter(TypeFactory.parameterized(List::class.java, RemoteStickerEntity::class.java))
            .fromJson(org.json.JSONObject(stored).getJSONArray("items").toString()) as List<*>
        val pack = items.single() as RemoteStickerEntity
        assertEquals(listOf("cats", listOf("1.webp", "2.webp"), true), listOf(pack.folder, pack.stickers, pack.rewardAds))
        assertFalse(stale.exists())
        assertTrue(File(context.filesDir, "Sticker/cats").exists())
        assertEquals(4, prefs.getInt("prefs_current_remote_sticker_version", -1))
        // Asking for 3, below the stored 4, yields a FailureResult.
        assertTrue(source.syncRemoteStickers(3) is FailureResult)
    }
}
