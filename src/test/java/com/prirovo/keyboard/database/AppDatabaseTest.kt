/*
 * Exercises the app's Room database: its table set, a theme DAO round trip, the migration from a
 * hand-built version 7 file to version 16, the clipboard repository's ordering and pinning, and a
 * pre-migrate hook that removes FTS sync triggers. memoryDb builds an in-memory database that
 * allows main-thread queries and stores it in db, so the After method closes whatever the test
 * opened. The migration test stores its file-backed database there too. tables lists user tables
 * from sqlite_master, leaving out the bookkeeping tables that Android and Room add, so the counts
 * cover only the schema's own tables.
 */
package com.prirovo.keyboard.database

import android.database.sqlite.SQLiteDatabase
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import com.prirovo.keyboard.database.entity.LocalThemeEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.ClipboardRepository
import unnamed.ConnectionAdapter
import unnamed.FirebaseEventLogger
import unnamed.LoaderResult
import unnamed.LogWrapper
import unnamed.StreamUtils
import unnamed.ViewOrientationHelper
import unnamed.LoggerOwner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Nullable because the trigger test opens no Room database, so close has nothing to close
     * there.
     */
    private var db: AppDatabase? = null

    @After
    fun close() {
        db?.close()
    }

    private fun memoryDb(): AppDatabase =
        Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build().also { db = it }

    private fun tables(database: AppDatabase): List<String> {
        // Sorted by name, so the expected list in the first test is alphabetical.
        val cursor = database.openHelper.readableDatabase.query(
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence') ORDER BY name")
        // generateSequence stops at the first null, which a false moveToNext produces; use closes
        // the cursor afterwards.
        return cursor.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
    }

    @Test
    fun opensWithItsNineTables() {
        assertEquals(
            listOf("apk_theme", "banner", "clipboard", "custom_sound", "diy_theme", "ime_notification", "remote_theme", "theme", "theme_category"),
            tables(memoryDb()))
    }

    @Test
    fun themeRowInsertedThroughDaoIsReadBack() = runBlocking {
        val database = memoryDb()
        // Id 0 leaves the key to Room's autogeneration, which is why the row reads back as a copy
        // with id 1.
        val theme = LocalThemeEntity(0, "Neon", 2, "neon", 1, "neon.png", listOf("led", "dark"), 3)
        database.themeDao().insert(listOf(theme))
        assertEquals(listOf(theme.copy(id = 1)), database.themeDao().getAll().first())
        // a new list of bundled themes replaces the stored one
        database.themeDao().insert(listOf(theme.copy(name = "Aurora")))
        // Only the new name is left, so the earlier row is gone rather than kept beside the new
        // one.
        assertEquals(listOf("Aurora"), database.themeDao().getAll().first().map { it.name })
    }

    @Test
    fun migrationsMoveVersion7ToCurrentKeepingRows() {
        // A real file is used because the database is opened twice, first raw at version 7 and
        // then through Room.
        val file = context.getDatabasePath("migrate.db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `theme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `touch_effect` INTEGER NOT NULL, `data_folder` TEXT NOT NULL, `type` INTEGER NOT NULL, `preview_image` TEXT NOT NULL, `category` TEXT NOT NULL, `ordering` INTEGER NOT NULL)")
            old.execSQL("CREATE TABLE `remote_theme` (`id` INTEGER NOT NULL, `custom_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `folder` TEXT NOT NULL, `zip_file` TEXT NOT NULL, `preview_image` TEXT NOT NULL, `preview_image_url` TEXT NOT NULL, `category` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `custom_id`))")
            old.execSQL("CREATE TABLE `banner` (`id` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `deep_link` TEXT NOT NULL, `description` TEXT NOT NULL, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            old.execSQL("CREATE TABLE `clipboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `uri` TEXT NOT NULL, `create_at` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `type` INTEGER NOT NULL)")
            old.execSQL("INSERT INTO remote_theme VALUES (5, 0, 'Wave', 'wave', 'wave.zip', 'p.png', 'http://x/p.png', 'led', 1, 3)")
            // pinned is stored as the integer 1 and is expected back as true.
            old.execSQL("INSERT INTO clipboard VALUES (1, 'hello', '', '2024-01-02 03:04:05', 1, 0)")
            // Setting the version writes SQLite's user_version, which Room reads to start
            // migrating from 7.
            old.version = 7
        }
        // built as the app's component builds it (ServiceProvider2)
        val builder = StreamUtils.databaseBuilder(context, AppDatabase::class.java, "migrate.db")
        builder.allowMainThreadQueries = true
        // Only these two migrations are registered, so the path from 7 to 16 must be covered by
        // them; a gap makes Room throw when the database is first opened.
        builder.addMigration(AppDatabase.FIRST_MIGRATION)
        builder.addMigration(AppDatabase.SECOND_MIGRATION)
        val database = (builder.build() as AppDatabase).also { db = it }
        runBlocking {
            val theme = database.remoteThemeDao().getAll().first().single()
            // The row survives, and previewSmallUrl, absent at version 7, comes back as an empty
            // string.
            assertEquals("Wave" to "", theme.name to theme.previewSmallUrl)
            val clip = database.clipboardDao().getAll().first().single()
            assertEquals("hello" to true, clip.content to clip.pinned)
        }
        // Version 16 and nine tables match what a fresh database has in the first test.
        assertEquals(16, database.openHelper.readableDatabase.version)
        assertEquals(9, tables(database).size)
    }

    @Test
    fun clipboardItemsAreAddedPinnedOrderedAndDeleted() = runBlocking {
        val repository = ClipboardRepository(context, memoryDb(), FirebaseEventLogger(FirebaseAnalytics.getInstance(context)), LogWrapper(LoggerOwner.getInstance()))
        // The timestamps are 100 seconds apart, which fixes their order; the third item has null
        // content, a content URI and type 1.
        val first = repository.add(LoaderResult(0, "first", "", Date(1_000_000_000_000), false, 0))
        val second = repository.add(LoaderResult(0, "second", "", Date(1_000_000_100_000), false, 0))
        repository.add(LoaderResult(0, null, "content://image/1", Date(1_000_000_200_000), false, 1))
        repository.setPinned(listOf(first), true)
        val items = repository.items().first()
        // Newest first, and the pinned item stays last, so pinning does not move an item ahead in
        // this ordering.
        assertEquals(listOf(null, "second", "first"), items.map { it.content })
        assertEquals(listOf(false, false, true), items.map { it.isPinned })
        assertEquals(1, repository.delete(listOf(second)))
        val dao = repository.clipboardDao
        // Only one row is pinned, yet 2 is expected, the number of rows left, so the update count
        // covers every row and not only the pinned ones.
        assertEquals(2, dao.unpinAll())
        assertEquals(listOf(null to false, "first" to false), repository.items().first().map { it.content to it.pinned })
        assertEquals(2, dao.count())
    }

    @Test
    fun preMigrateHookDropsTheFtsSyncTriggers() {
        // A bare driver connection with no Room on top, so only the hook can change the triggers.
        val connection = AndroidSQLiteDriver().open(":memory:")
        connection.execSQL("CREATE TABLE t (a)")
        // One trigger carries Room's FTS sync name prefix and the other does not; only the first
        // may be dropped.
        connection.execSQL("CREATE TRIGGER room_fts_content_sync_t_BEFORE_UPDATE BEFORE UPDATE ON t BEGIN SELECT 1; END")
        connection.execSQL("CREATE TRIGGER keep_me BEFORE UPDATE ON t BEGIN SELECT 1; END")
        // The hook gets the same connection through ConnectionAdapter, so the query below sees its
        // changes.
        ViewOrientationHelper.createHelper(LinearLayoutManager(context), 1).onPreMigrate(ConnectionAdapter(connection))
        val names = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { s ->
            generateSequence { if (s.step()) s.getText(0) else null }.toList()
        }
        connection.close()
        assertEquals(listOf("keep_me"), names)
    }
}
