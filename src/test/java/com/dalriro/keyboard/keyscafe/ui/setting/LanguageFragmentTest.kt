/*
 * Walks from the settings list into the language screens through SettingsActivityTest's helpers.
 * It checks that adding French there enables a new keyboard subtype. Screens change and lists fill
 * asynchronously, so every step goes through waitFor. waitFor polls a condition while running the
 * main looper and fails the test if the condition is still false after five seconds. The
 * tall-screen qualifier keeps more rows attached, since rows reads only the RecyclerView's
 * laid-out children, each as a TextView.
 */
package com.dalriro.keyboard.keyscafe.ui.setting

import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils
import com.dalriro.keyboard.keyscafe.ui.setting.fragment.AddLanguageFragment
import com.dalriro.keyboard.keyscafe.ui.setting.fragment.LanguageFragment
import com.dalriro.keyboard.keyscafe.ui.setting.fragment.SettingFragment
import com.dalriro.keyboard.theme.leds.keyscafe.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.RichInputMethodManager

/** SettingsActivity's language screens: the enabled languages, and a language added from AddLanguageFragment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class LanguageFragmentTest {
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(condition())
    }

    @Test
    fun languageScreenListsTheEnabledLanguagesAndAnAddedOneBecomesASubtype() {
        val settings = SettingsActivityTest.open() as SettingFragment
        val activity = settings.requireActivity() as SettingsActivity
        settings.binding.siMike.performClick()
        waitFor { SettingsActivityTest.shown(activity) is LanguageFragment }
        val languages = SettingsActivityTest.shown(activity) as LanguageFragment
        // The keyboard's default language (default_system_subtype).
        waitFor { rows(languages.binding.selectedList).any { it.startsWith("English") } }

        // Navigates straight to the add-language destination through the fragment's own
        // controller.
        languages.findNavController().navigate(R.id.nav_add_language)
        waitFor { SettingsActivityTest.shown(activity) is AddLanguageFragment }
        val add = SettingsActivityTest.shown(activity) as AddLanguageFragment
        val list = add.binding.rvLanguages
        waitFor { "Français" in rows(list) }
        list.getChildAt(rows(list).indexOf("Français")).performClick()

        // Built with the same arguments as the subtype the app should add, so the check below
        // depends on subtype equality.
        val french = AdditionalSubtypeUtils.createAdditionalSubtype("fr", "qwerty", true, true)
        // The tapped row dimming below full opacity is taken as the sign that the add has
        // finished.
        waitFor { list.getChildAt(rows(list).indexOf("Français")).alpha < 1f }
        // Re-initialised so the subtype list is read after the change.
        RichInputMethodManager.init(RuntimeEnvironment.getApplication())
        assertTrue(french in RichInputMethodManager.INSTANCE.enabledSubtypes)
        // Back on the language screen, the new language is listed.
        add.binding.toolbar.ivBack.performClick()
        // The safe cast and == true turn "still on another screen" into false, so the wait
        // continues.
        waitFor { (SettingsActivityTest.shown(activity) as? LanguageFragment)?.binding?.selectedList?.let { rows(it).any { r -> r.startsWith("Français") } } == true }
    }
}
