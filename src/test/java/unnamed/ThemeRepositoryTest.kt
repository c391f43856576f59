/*
 * Tests ThemeRepository over an in-memory database. Saving a DIY theme writes Android resource XML
 * under filesDir/custom_theme/<name>/res from a colour scheme and style choices. Deleting the
 * selected DIY theme removes its folder and moves the selection to the local theme with id 1.
 */
package unnamed

import android.graphics.Bitmap
import androidx.room.Room
import com.prirovo.keyboard.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ThemeRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val repository =
        ThemeRepository(context, db, SettingsHolder(context, context.getSharedPreferences("settings", 0), null), JsonMapper(JsonMapperBuilder(0)))

    @After
    fun close() = db.close()

    @Test
    fun diyThemeSavedIsReadBack() = runBlocking {
        // The scheme holds ten distinct ARGB colours and a solid blue background, so each value
        // can be found by its hex form in the written files.
        val scheme = KeyboardColorScheme(0xFF111111.toInt(), 0xFF222222.toInt(), 0xFF333333.toInt(), 0xFF444444.toInt(), 0xFF555555.toInt(),
            0xFF666666.toInt(), 0xFF777777.toInt(), 0xFF888888.toInt(), 0xFF999999.toInt(), SolidBackgroundStyle(0xFF0000FF.toInt()), 0xFFAAAAAA.toInt())
        // A corner radius of 32, the true flag, the Cube animation and a green border are chosen;
        // each must appear in config.xml.
        val value = Converter2(scheme, KeyCornerRadiusStyle(32), true, AnimationType.Cube, BorderStyleKey(true, false, 0xFF00FF00.toInt(), 1f))
        val draft = DiyTheme(23, 5, "draft", "draft", "", listOf("diy"), 0, 23, Date(0), Date(0), ThemeStatus.Draft)
        // Saving under the name "My Theme" returns the row renamed and marked Complete.
        val saved = repository.saveDiyTheme(draft, value, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "My Theme") as ResultSuccess
        assertEquals("My Theme", (saved.data as DiyTheme).name)
        assertEquals(ThemeStatus.Complete, saved.data.themeStatus)

        // The folder name keeps the space in the theme name.
        val res = File(context.filesDir, "custom_theme/My Theme/res")
        val config = File(res, "xml/config.xml").readText()
        // In config.xml the style name drops the space (KeyboardView.MyTheme). Values are stored
        // as element text, which is why each search string is wrapped in > and <.
        for (part in listOf("KeyboardView.MyTheme", ">32dp<", ">true<", ">Cube<", ">#FF0000FF<", ">#FF00FF00<")) assertTrue(part, part in config)
        val colors = File(res, "values/theme-colors.xml").readText()
        // The first scheme colour becomes theme_key_color, and the last becomes
        // color_navigation_color.
        assertTrue(colors.contains("\"theme_key_color\">#FF111111<") && colors.contains("\"color_navigation_color\">#FFAAAAAA<"))
        // The third scheme colour lands in the normal key background colour file.
        assertTrue(File(res, "color/skin_keyboard_norm_key_background_color.xml").readText().contains("#FF333333"))
    }

    @Test
    fun deletingTheSelectedDiyThemeSelectsTheFirstLocalTheme() = runBlocking {
        val row = DiyTheme(23, 0, "Old", "Old", "", listOf("diy"), 0, 23, Date(0), Date(0), ThemeStatus.Complete)
        // The key that insert returns becomes the custom id, so toThemeKey matches the stored row.
        val theme = row.copy(customId = db.diyThemeDao().insert(row).toInt())
        File(context.filesDir, "custom_theme/Old").mkdirs()
        repository.setCurrentTheme(theme.toThemeKey())
        assertEquals(theme.toThemeKey(), repository.getCurrentTheme())

        // Deletion returns the newly selected key, local theme 1, which is also what the
        // repository now reports as current.
        assertEquals(ResultSuccess(LocalThemeKey(1L)), repository.deleteTheme(theme))
        assertEquals(LocalThemeKey(1L), repository.getCurrentTheme())
        assertFalse(File(context.filesDir, "custom_theme/Old").exists())
    }
}
