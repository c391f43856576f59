package unnamed

import androidx.room.Room
import com.prirovo.keyboard.database.AppDatabase
import com.prirovo.keyboard.database.entity.LocalThemeEntity
import com.prirovo.keyboard.database.entity.RemoteThemeEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.google.android.play.core.assetpacks.AssetPackManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeRepository2Test {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val repository = ThemeRepository2(context, db, ThemeApi {}, ThemeAssetsInstaller(context, { _, _, _, _, _ -> }, PackManager(AssetPackManager(context, "http://127.0.0.1:1/"))))
    private val wave = RemoteThemeEntity(7, 2, "Wave", "wave", "wave.zip", "wave.png", "http://localhost/wave.png", "", listOf("led", "neon"), 1, 3)

    @After
    fun close() = db.close()

    @Test
    fun themesStoredThroughTheDaosAreReadBackByTheRepository() = runBlocking {
        db.themeDao().insert(listOf(LocalThemeEntity(0, "Classic", 0, "classic", 1, "classic.png", listOf("basic"), 0)))
        db.remoteThemeDao().insert(listOf(wave))
        val names = repository.observe().first().map { (it as? LocalThemeEntity)?.name ?: (it as RemoteThemeEntity).name }
        assertEquals(listOf("Classic", "Wave"), names)
        val theme = repository.observe(ThemeTypeInfoB(7, 2)).first() as RemoteThemeEntity
        assertEquals(listOf("Wave", "wave.zip", listOf("led", "neon")), listOf(theme.name, theme.zipFile, theme.category))
        assertEquals(null, repository.observe(ThemeTypeInfoB(7, 3)).first())
    }

    @Test
    fun categoryListsTheRemoteThemesNamingIt() = runBlocking {
        db.themeCategoryDao().insert(listOf(ThemeIdentifier(null, "neon"), ThemeIdentifier(null, "retro")))
        db.remoteThemeDao().insert(listOf(wave))
        val dao = db.remoteThemeDao()
        assertEquals(listOf("Wave"), (dao.getThemesByCategory(1, 0).first() as List<*>).map { (it as RemoteThemeEntity).name })
        assertEquals(emptyList<Any>(), dao.getThemesByCategory(2, 0).first())
    }
}
