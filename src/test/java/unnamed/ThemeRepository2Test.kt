/*
 * Tests ThemeRepository2 against an in-memory Room database. It covers syncing a theme document
 * from a locally served asset pack into the remote, APK and category tables, and reading back rows
 * written through the DAOs. It also covers a DIY theme saved over its draft and then deleted, and
 * listing remote themes by category. Each test writes its own rows, and the database is closed
 * after each one. Key lookups that match no row return null.
 */
package unnamed

import androidx.room.Room
import com.prirovo.keyboard.database.AppDatabase
import com.prirovo.keyboard.database.entity.LocalThemeEntity
import com.prirovo.keyboard.database.entity.RemoteThemeEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.google.android.play.core.assetpacks.AssetPackManager
import com.prirovo.keyboard.database.entity.ApkThemeEntity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertTrue
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeRepository2Test {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * This shared repository's asset packs point at localhost port 1; the sync test builds its own
     * repository against a working server.
     */
    private val repository = ThemeRepository2(context, db, ThemeApi(context.getSharedPreferences("test", 0)), ThemeAssetsInstaller(context, { _, _ -> }, PackManager(AssetPackManager(context, "http://127.0.0.1:1/"))))
    /**
     * The first two fields, 7 and 2, are what ThemeTypeInfoB(7, 2) matches below. The theme lists
     * the categories led and neon.
     */
    private val wave = RemoteThemeEntity(7, 2, "Wave", "wave", "wave.zip", "wave.png", "http://localhost/wave.png", "", listOf("led", "neon"), 1, 3)

    @After
    fun close() = db.close()

    @Test
    fun themeDocumentServedHereIsSyncedIntoTheThemeTables() = runBlocking {
        // The document holds theme_version 5, one category name, one remote theme and one APK
        // theme.
        val config = """{"theme_version": 5, "category": ["neon"], "scheme_version": 1, "themes": {
            "remote_themes": [{"id": 13, "custom_id": 1, "name": "Wave", "folder": "wave", "zipFile": "wave.zip",
              "preview_image_2": "wave.png", "preview_image_url": "wave.png", "category": ["neon"], "ordering": 0}],
            "apk_themes": [{"id": 24, "custom_id": 2, "name": "Gold", "package_id": "com.example.gold",
              "preview_image_url": "gold.png", "category": ["neon"], "ordering": 1}]}}"""
        // The pack's zip carries the document as a single entry named config.
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("config")); it.write(config.toByteArray()) }
        }.toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The served path is the pack name plus .zip, matching the name passed to fetch.
        server.createContext("/theme_assets_pack.zip") { exchange ->
            exchange.sendResponseHeaders(200, zip.size.toLong())
            exchange.responseBody.use { it.write(zip) }
        }
        server.start()
        try {
            val packs = AssetPackManager(context, "http://127.0.0.1:${server.address.port}/")
            // The pack is downloaded before any repository reads it.
            packs.fetch(listOf("theme_assets_pack"))
            val themeApi = ThemeApi(context.getSharedPreferences("themes", 0))
            val synced = ThemeRepository2(context, db, themeApi, ThemeAssetsInstaller(context, { _, _ -> }, PackManager(packs)))
            // With the pack on disk, the sync reads config and fills the tables.
            assertTrue(UpdateThemeUseCase(synced, context, synced).updateTheme() is LoadedUiState)
            // observe mixes remote and APK rows, so each row is cast to its own type to read its
            // name.
            val names = synced.observe().first().map { (it as? RemoteThemeEntity)?.name ?: (it as ApkThemeEntity).name }
            assertEquals(listOf("Wave", "Gold"), names)
            // The category table receives the document's category list, here the single name neon.
            assertEquals(listOf("neon"), db.themeCategoryDao().getAll().first().map { it.name })
            // The API reports the document's theme_version once the sync has run.
            assertEquals(5, themeApi.version())
            // After this request with 6 and 5, a second sync of the same document returns
            // FailureResult.
            themeApi.execute(ThemeDownloadRequest(6, null, 5))
            assertTrue(UpdateThemeUseCase(synced, context, synced).updateTheme() is FailureResult)
        } finally {
            // Stops the server even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun themesStoredThroughTheDaosAreReadBackByTheRepository() = runBlocking {
        db.themeDao().insert(listOf(LocalThemeEntity(0, "Classic", 0, "classic", 1, "classic.png", listOf("basic"), 0)))
        db.remoteThemeDao().insert(listOf(wave))
        // In the combined list the local row comes before the remote row.
        val names = repository.observe().first().map { (it as? LocalThemeEntity)?.name ?: (it as RemoteThemeEntity).name }
        assertEquals(listOf("Classic", "Wave"), names)
        val theme = repository.observe(ThemeTypeInfoB(7, 2)).first() as RemoteThemeEntity
        assertEquals(listOf("Wave", "wave.zip", listOf("led", "neon")), listOf(theme.name, theme.zipFile, theme.category))
        // A custom id that matches no row gives null rather than an error.
        assertEquals(null, repository.observe(ThemeTypeInfoB(7, 3)).first())
    }

    @Test
    fun diyThemeSavedOverItsDraftIsReadByItsKeyAndDeleted() = runBlocking {
        val dao = db.diyThemeDao()
        val draft = DiyTheme(23, 0, "Mine", "draft", "preview.webp", listOf("diy"), 0, 5, java.util.Date(0), java.util.Date(0), ThemeStatus.Draft)
        // The draft goes in with custom id 0, and insert returns the row's key. The completed copy
        // reuses that key so it lands on the same row.
        val customId = dao.insert(draft).toInt()
        dao.insert(draft.copy(customId = customId, folder = "Mine", themeStatus = ThemeStatus.Complete))
        val saved = repository.observe(ThemeTypeInfoD(23, customId)).first() as DiyTheme
        assertEquals(listOf("Mine", ThemeStatus.Complete), listOf(saved.folder, saved.themeStatus))
        // Querying by the name with Draft status returns just the one saved row, so the completed
        // copy replaced the draft rather than adding a second row.
        assertEquals(listOf(saved), dao.getDiyThemeByName("Mine", ThemeStatus.Draft).first())
        // delete reports one row removed, and the key lookup afterwards gives null.
        assertEquals(1, dao.delete(23, customId))
        assertEquals(null, repository.observe(ThemeTypeInfoD(23, customId)).first())
    }

    @Test
    fun categoryListsTheRemoteThemesNamingIt() = runBlocking {
        // The null ids are assigned by the table, 1 for neon and 2 for retro, as the queries below
        // rely on.
        db.themeCategoryDao().insert(listOf(ThemeIdentifier(null, "neon"), ThemeIdentifier(null, "retro")))
        db.remoteThemeDao().insert(listOf(wave))
        val dao = db.remoteThemeDao()
        // Category 1 is neon, which the wave theme lists. Category 2, retro, has no remote theme
        // naming it, so its list is empty.
        assertEquals(listOf("Wave"), (dao.getThemesByCategory(1, 0).first() as List<*>).map { (it as RemoteThemeEntity).name })
        assertEquals(emptyList<Any>(), dao.getThemesByCategory(2, 0).first())
    }
}
