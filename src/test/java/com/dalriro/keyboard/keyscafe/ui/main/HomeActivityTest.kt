/*
 * Exercises the fragment-based home screen under Robolectric: switching its five bottom-navigation
 * tabs, the theme, DIY and sticker lists it shows, and the DIY editor's save and recreate.
 * shownTab reads which start fragment the selected tab's navigation host shows, while shownItems
 * and packList wait for a list to fill, lay it out at 1080x1920 and read its rows as text. Data
 * comes from the shared database through ThemeRepository and its diyThemeDao, or from a sticker
 * asset-pack file written into the files dir before the screen opens. Editor tests poll until the
 * editor finishes, which is how a successful save shows.
 */
package com.dalriro.keyboard.keyscafe.ui.main

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalriro.keyboard.keyscafe.ui.diy.DIYThemeActivity
import com.dalriro.keyboard.keyscafe.ui.diy.MyDIYThemeListFragment
import com.dalriro.keyboard.keyscafe.ui.main.emoji.EmojiFragment
import com.dalriro.keyboard.keyscafe.ui.main.sticker.StickerDetailFragment
import com.dalriro.keyboard.keyscafe.ui.main.sticker.StickerFragment
import com.dalriro.keyboard.keyscafe.ui.main.sticker.StickerPackAdapter
import com.dalriro.keyboard.keyscafe.ui.main.theme.ThemeTabFragment
import com.dalriro.keyboard.keyscafe.ui.setting.fragment.SettingFragment
import com.dalriro.keyboard.theme.leds.keyscafe.R
import databinding.ActivityHomeBinding
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Date
import themedata.ColorValue
import themedata.ThemeColorKey
import unnamed.AppComponent
import unnamed.DiyTheme
import unnamed.ThemeStatus
import unnamed.GeneratedComponentManager
import unnamed.ThemeRepository

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /** The start fragment of the selected tab's host (the primary navigation fragment). */
    private fun shownTab(activity: HomeActivity): Class<*> {
        // The host is the primary navigation fragment; single throws unless exactly one child
        // fragment has a view, so a tab switch must have fully replaced the old fragment.
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        return host.childFragmentManager.fragments.single { it.view != null }::class.java
    }

    /** The texts of the list's rows, once the list has items (the theme tables are read off the main thread). */
    private fun shownItems(list: RecyclerView): List<String> {
        // Up to 100 rounds of 50 ms sleep plus a main-looper idle until the adapter reports items;
        // with no adapter yet the count reads 0 and the loop keeps waiting.
        for (i in 0 until 100) {
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // An exact 1080x1920 measure and layout makes the list bind its rows; only rows that fit
        // that height become children, so a long list is read only up to what is visible.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Each row view must be a TextView, or the cast fails.
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun switchesBetweenItsFiveTabsAndTheThemeTabListsTheBundledThemes() {
        val app = RuntimeEnvironment.getApplication()
        val repository = ((app as GeneratedComponentManager).generatedComponent() as AppComponent).themeRepositoryProvider.get() as ThemeRepository
        // The bundled themes, as the splash stores them.
        runBlocking { repository.syncLocalThemes() }
        // setup takes the activity through create, start and resume, so its first tab is showing.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        assertEquals(ThemeTabFragment::class.java, shownTab(activity))
        // Exactly these two rows in this order, so the theme tab lists nothing beyond the bundled
        // themes.
        assertEquals(listOf("Classic", "Classic Dark"), shownItems(activity.findViewById(R.id.recycler_view)!!))

        val bottomNav = (activity.binding as ActivityHomeBinding).bottomNavigationView
        // The list ends on nav_theme, so the loop also checks that going back to the first tab
        // shows the theme fragment again.
        val tabs = listOf(
            R.id.nav_sticker to StickerFragment::class.java,
            R.id.nav_diy_theme to MyDIYThemeListFragment::class.java,
            R.id.nav_emoji to EmojiFragment::class.java,
            R.id.nav_setting to SettingFragment::class.java,
            R.id.nav_theme to ThemeTabFragment::class.java,
        )
        for ((item, fragment) in tabs) {
            bottomNav.selectedItemId = item
            // Idling lets the navigation set off by the selection complete before shownTab reads
            // it.
            ShadowLooper.idleMainLooper()
            assertEquals(fragment, shownTab(activity))
        }
    }

    @Test
    fun theDiyTabListsTheSavedDiyThemes() {
        val app = RuntimeEnvironment.getApplication()
        val repository = ((app as GeneratedComponentManager).generatedComponent() as AppComponent).themeRepositoryProvider.get() as ThemeRepository
        runBlocking {
            repository.diyThemeDao.insert(DiyTheme(23, 1, "Mine", "custom_theme/Mine", "", listOf("diy"), 0, 23, Date(0), Date(0), ThemeStatus.Complete))
        }
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        (activity.binding as ActivityHomeBinding).bottomNavigationView.selectedItemId = R.id.nav_diy_theme
        ShadowLooper.idleMainLooper()
        // Other test classes run before this one may have left DIY themes in the shared database.
        assertTrue("Mine" in shownItems(activity.findViewById(R.id.rv_my_theme)!!))
    }

    @Test
    fun theDiyTabsCreateButtonOpensTheEditorWhoseSavedThemeTheTabLists() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        (home.binding as ActivityHomeBinding).bottomNavigationView.selectedItemId = R.id.nav_diy_theme
        ShadowLooper.idleMainLooper()
        // The click starts DIYThemeActivity; nextStartedActivity hands back that intent, so the
        // editor is built from exactly what the button sent.
        home.findViewById<View>(R.id.btn_create_theme)!!.performClick()
        val editor = Robolectric.buildActivity(DIYThemeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val theme = editor.viewModel.currentTheme!!
        // A copy of the theme with ButtonText set to red counts as an edit, which is what enables
        // Save, as asserted next.
        editor.viewModel.updateTheme(theme.copy(theme = HashMap(theme.theme).apply { put(ThemeColorKey.ButtonText, ColorValue(Color.RED)) }))
        assertTrue(editor.binding.layoutToolbar.btnSave.isEnabled)
        editor.binding.layoutToolbar.btnSave.performClick()
        // Up to 100 rounds of 50 ms sleep and idle, waiting for the save to finish the editor.
        for (i in 0 until 100) {
            if (editor.isFinishing) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(editor.isFinishing)
        // A fresh HomeActivity reads the DIY list anew instead of relying on the first one
        // updating.
        val again = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        (again.binding as ActivityHomeBinding).bottomNavigationView.selectedItemId = R.id.nav_diy_theme
        ShadowLooper.idleMainLooper()
        // Named "DIY <n>" after the themes saved before it (other tests of the class may have saved one).
        assertTrue(shownItems(again.findViewById(R.id.rv_my_theme)!!).any { it.startsWith("DIY ") })
    }

    @Test
    fun theEditorSavesUnderAFreeNameAfterAnEarlierThemeWasDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val dao = (((app as GeneratedComponentManager).generatedComponent() as AppComponent).themeRepositoryProvider.get() as ThemeRepository).diyThemeDao
        // With one earlier theme deleted, the name after the count is still held by a later theme.
        runBlocking {
            // Counts the complete themes, n, and takes DIY n+2: with 3 complete themes that is DIY
            // 5, and after this insert there are 4, so DIY 5, one past the count, is already
            // taken.
            val taken = "DIY ${dao.getAll().first().count { it.themeStatus == ThemeStatus.Complete } + 2}"
            dao.insert(DiyTheme(23, 0, taken, taken, "", listOf("diy"), 0, 23, Date(0), Date(0), ThemeStatus.Complete))
        }
        // Built from a plain intent, the editor starts on a new theme.
        val editor = Robolectric.buildActivity(DIYThemeActivity::class.java, Intent(app, DIYThemeActivity::class.java)).setup().get()
        val theme = editor.viewModel.currentTheme!!
        editor.viewModel.updateTheme(theme.copy(theme = HashMap(theme.theme).apply { put(ThemeColorKey.ButtonText, ColorValue(Color.RED)) }))
        editor.binding.layoutToolbar.btnSave.performClick()
        for (i in 0 until 100) {
            if (editor.isFinishing) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // Finishing shows that the save went through even though the name after the count was
        // taken.
        assertTrue(editor.isFinishing)
    }

    @Test
    fun theEditorKeepsItsUnsavedEditsWhenRecreated() {
        val app = RuntimeEnvironment.getApplication()
        // The controller is kept so that recreate runs on this same activity.
        val controller = Robolectric.buildActivity(DIYThemeActivity::class.java, Intent(app, DIYThemeActivity::class.java)).setup()
        val theme = controller.get().viewModel.currentTheme!!
        val edited = theme.copy(theme = HashMap(theme.theme).apply { put(ThemeColorKey.ButtonText, ColorValue(Color.RED)) })
        controller.get().viewModel.updateTheme(edited)
        // A rotation recreates the screen over the same view model.
        val editor = controller.recreate().get()
        assertEquals(edited, editor.viewModel.currentTheme)
        assertTrue(editor.binding.layoutToolbar.btnSave.isEnabled)
    }

    /** The list whose adapter is the sticker tab's packs, in the view tree. */
    private fun packList(view: View): RecyclerView? = (view as? RecyclerView)?.takeIf { it.adapter is StickerPackAdapter }
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { packList(group.getChildAt(it)) } }

    @Test
    fun theStickerTabListsThePacksAndAPackOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        // The sticker list's asset pack, as a fetch stores it (the tab syncs the list from it).
        File(app.filesDir, "assetpacks/stickers_preview_assets_pack").mkdirs()
        // Version 2 with one item, the Cats pack in folder cats with one sticker; its name is what
        // the tab lists.
        File(app.filesDir, "assetpacks/stickers_preview_assets_pack/config_sticker").writeText("""{"version": 2, "items": [
            {"folder": "cats", "name": "Cats", "stickers": ["1.webp"], "tab_icon": "tab.png", "thumbnails": [], "assets_pack": "cats_pack"}]}""")
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        (activity.binding as ActivityHomeBinding).bottomNavigationView.selectedItemId = R.id.nav_sticker
        ShadowLooper.idleMainLooper()
        val pager = activity.findViewById<View>(R.id.view_pager)!!
        var list: RecyclerView? = null
        // The pager is measured and laid out on every round because its pages, and the list inside
        // them, only appear after layout; up to 100 rounds of 50 ms sleep and idle until the list
        // has items.
        for (i in 0 until 100) {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
            list = packList(pager)
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // Throws here if the loop never found the pack list.
        val packs = list!!
        assertEquals(listOf("Cats"), shownItems(packs))

        // Tapping the first row opens that pack's detail inside the same navigation host.
        packs.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(StickerDetailFragment::class.java, shownTab(activity))
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        val detail = host.childFragmentManager.fragments.single { it.view != null } as StickerDetailFragment
        // The detail's toolbar title is the pack's name, Cats, from the written config.
        assertEquals("Cats", detail.binding.toolbar.tvTitle.text.toString())
    }
}
