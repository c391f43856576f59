/*
 * Builds ThemeManagerImpl over an in-memory Room database holding two local themes, Classic with
 * id 1 and Neon with id 2. It checks which theme the manager starts on and that onThemeChange
 * switches it. The theme repository's stored selection decides the start: with none set the
 * manager starts on Classic, and with id 2 set it starts on Neon.
 */
package unnamed

import androidx.room.Room
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.prirovo.keyboard.database.AppDatabase
import com.prirovo.keyboard.database.entity.LocalThemeEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed so the DAO calls can run directly under runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val settings = SettingsHolder(context, context.getSharedPreferences("settings", 0), null)

    private val themes = ThemeRepository(context, db, settings, JsonMapper(JsonMapperBuilder(0)))

    /**
     * The tests read currentTheme right after construction, so the two rows are inserted before
     * the manager is built.
     */
    private fun manager(): ThemeManagerImpl = runBlocking {
        db.themeDao().insert(listOf(LocalThemeEntity(1, "Classic", 0, "classic", 1, "classic.png", listOf("basic"), 0),
            LocalThemeEntity(2, "Neon", 0, "neon", 1, "neon.png", listOf("led"), 1)))
        val loader = ThemeRepository2(context, db, ThemeApi(context.getSharedPreferences("test", 0)),
            ThemeAssetsInstaller(context, { _, _ -> }, PackManager(AssetPackManager(context, "http://127.0.0.1:1/"))))
        ThemeManagerImpl(context, themes, loader, null, settings,
            FirebaseEventLogger(FirebaseAnalytics.getInstance(context)), LogWrapper(LoggerOwner.getInstance()))
    }

    @Test
    fun keyboardStartsOnThePresetThemeOneAndChangesToAnotherStoredPreset() {
        val manager = manager()
        assertTrue(manager.initialized)
        assertEquals("Classic", (manager.currentTheme as KeyboardTheme2).name)
        // ThemeTypeInfoA carries the local theme id 2, the Neon row.
        manager.onThemeChange(ThemeTypeInfoA(2L))
        assertEquals("Neon", (manager.currentTheme as KeyboardTheme2).name)
    }

    @Test
    fun keyboardStartsOnTheSelectedTheme() {
        // The selection is stored before the manager is built, so construction picks it up.
        themes.setCurrentTheme(LocalThemeKey(2L))
        assertEquals("Neon", (manager().currentTheme as KeyboardTheme2).name)
    }
}
