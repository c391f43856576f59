/*
 * Checks that the theme test screen lists the themes of the categories passed in its intent and
 * shows the passed name as its title. The test fills the theme repository through syncLocalThemes
 * and starts the activity with a "theme_category" array and a "theme_name" string. It waits for
 * the adapter to receive items, then lays the list out at a fixed size and reads each row's text.
 */
package com.dalriro.keyboard.keyscafe.ui.testKeyboard

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalriro.keyboard.theme.leds.keyscafe.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.GeneratedComponentManager
import unnamed.ThemeRepository

@RunWith(RobolectricTestRunner::class)
class TestKeyboardActivityTest {
    @Test
    fun listsTheThemesOfTheGivenCategory() {
        val app = RuntimeEnvironment.getApplication()
        // The repository comes from the application's generated component, the same way
        // SetThemeConfirmActivityTest reads it.
        val repository = ((app as GeneratedComponentManager).generatedComponent() as AppComponent).themeRepositoryProvider.get() as ThemeRepository
        // The bundled themes (both of category "basic"), as the splash stores them.
        runBlocking { repository.syncLocalThemes() }
        val intent = Intent(app, TestKeyboardActivity::class.java)
            .putExtra("theme_category", arrayOf("basic"))
            .putExtra("theme_name", "Basic")
        val activity = Robolectric.buildActivity(TestKeyboardActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The theme table is read off the main thread.
        for (i in 0 until 100) {
            // Up to 100 rounds of 50 ms, about five seconds.
            if (list.adapter!!.itemCount > 0) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // Exact 1080×1920 specs give the list a size, so it creates child rows for its items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("Classic", "Classic Dark"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        assertEquals("Basic", activity.findViewById<TextView>(R.id.title)!!.text.toString())
    }
}
