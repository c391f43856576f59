/*
 * Tests the banner config path from network to database. BannerConfigLoader.fetchConfig downloads
 * the document from a base URL into a file named by its third argument, readCachedConfig reads
 * that file, and ThemeRepository.updateBannerConfig copies the cached banners into the banner
 * table. The first test serves the document from a local HttpServer, checks the cached scheme
 * version and stored deep link, then stops the server and expects the next fetch to report
 * failure. The second deletes the cached file and expects the update to fail and store nothing.
 */
package unnamed

import androidx.room.Room
import com.prirovo.keyboard.database.AppDatabase
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class BannerConfigLoaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun close() {
        server.stop(0)
        db.close()
    }

    @Test
    fun bannerDocumentServedHereIsStoredWhereTheBannersAreRead() = runBlocking {
        // Banner keys here are camelCase, unlike the snake_case scheme_version.
        val document = """{"scheme_version": 3, "banners": [{"id": 4, "imageUrl": "http://127.0.0.1/b.png",
            "deepLink": "app://theme/4", "description": "New", "ordering": 1}]}""".toByteArray()
        // The handler sits at the path the loader requests under the base URL; any other path
        // would get HttpServer's 404.
        server.createContext("/keys-cafe-resource/banner_v3") { exchange ->
            exchange.sendResponseHeaders(200, document.size.toLong())
            // use closes the body stream, which ends the response.
            exchange.responseBody.use { it.write(document) }
        }
        server.start()
        val repository = ThemeRepository(context, db, SettingsHolder(context, context.getSharedPreferences("settings", 0), null), JsonMapper(JsonMapperBuilder(0)))

        val fetched = BannerConfigLoader.fetchConfig(context, repository.bannerResource, "banner_config", "http://127.0.0.1:${server.address.port}/")

        // LoadedUiState is the success result of a fetch.
        assertTrue(fetched is LoadedUiState)
        assertEquals(3, BannerConfigLoader.readCachedConfig(context)!!.schemeVersion)
        repository.updateBannerConfig()
        assertEquals(listOf("app://theme/4"), db.bannerDao().getAll().first().map { it.deepLink })
        // With the server stopped the connection is refused, and the fetch is expected to return
        // FailureResult rather than throw.
        server.stop(0)
        assertTrue(BannerConfigLoader.fetchConfig(context, repository.bannerResource, "banner_config", "http://127.0.0.1:${server.address.port}/") is FailureResult)
    }

    @Test
    fun bannerUpdateWithNoCachedConfigReportsFailure() = runBlocking {
        // The delete result is ignored, so the update finds no cache whether or not an earlier run
        // left one.
        File(context.filesDir, "banner_config").delete()
        val repository = ThemeRepository(context, db, SettingsHolder(context, context.getSharedPreferences("settings", 0), null), JsonMapper(JsonMapperBuilder(0)))

        assertTrue(repository.updateBannerConfig() is FailureResult)
        assertEquals(emptyList<Any>(), db.bannerDao().getAll().first())
    }
}
