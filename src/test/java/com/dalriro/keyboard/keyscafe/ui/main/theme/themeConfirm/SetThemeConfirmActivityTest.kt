package com.dalriro.keyboard.keyscafe.ui.main.theme.themeConfirm

import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.dalriro.keyboard.keyscafe.AppOpenAdTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AdLoadSuccess
import unnamed.AppComponent
import unnamed.GeneratedComponentManager
import unnamed.SpecialThemeKey
import unnamed.ThemeRepository

/** The theme confirmation, opened from its link (theme_id and type), with the keyboard enabled. */
@RunWith(RobolectricTestRunner::class)
class SetThemeConfirmActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Declared as a getter, so each read goes back through the application's generated component
     * and provider instead of keeping a reference from construction.
     */
    private val repository: ThemeRepository
        get() = ((app as GeneratedComponentManager).generatedComponent() as AppComponent).themeRepositoryProvider.get() as ThemeRepository

    private fun open(themeId: Long, type: Int): SetThemeConfirmActivity {
        val imm = app.getSystemService(InputMethodManager::class.java)!!
        // The enabled list is set to the whole installed list, so the screen finds the keyboard
        // enabled.
        shadowOf(imm).setEnabledInputMethodInfoList(imm.inputMethodList)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("keyscafe://theme?theme_id=$themeId&type=$type"))
            .setClass(app, SetThemeConfirmActivity::class.java)
        // setup runs the activity through create, start and resume; the extra idle then runs work
        // those steps posted to the main looper.
        return Robolectric.buildActivity(SetThemeConfirmActivity::class.java, intent).setup().get()
            .also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun applyStoresTheLinkedThemeAsTheKeyboardsSelection() {
        // Opening with id 7 and type 24 should store SpecialThemeKey(24, 7): type first, then id.
        val activity = open(7, 24)
        activity.findViewById<Button>(R.id.btn_apply)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The selection ThemeManagerImpl.reload hands the keyboard: a floating link is a special theme.
        assertEquals(SpecialThemeKey(24, 7), repository.getCurrentTheme())
    }

    @Test
    fun cancelClosesTheScreenAndStoresNothing() {
        // Read before opening, so the final comparison holds whatever theme was already current.
        val before = repository.getCurrentTheme()
        val activity = open(2, 1)
        activity.findViewById<Button>(R.id.btn_cancel)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        assertEquals(before, repository.getCurrentTheme())
    }

    @Test
    fun applyShowsTheLoadedInterstitialAndItsDismissalClosesTheScreen() {
        val activity = open(7, 24)
        // The app-open ad of the process start comes first; a tap closes it.
        AppOpenAdTest.ad(activity)!!.performClick()
        // The screen started the interstitial's load when it opened.
        val ads = ((app as GeneratedComponentManager).generatedComponent() as AppComponent).interAdRepository()
        // Polls for up to five seconds in 10 ms sleeps; if the load never succeeds, the loop just
        // ends and the click below goes ahead.
        val deadline = System.currentTimeMillis() + 5000
        while (ads.loadState !is AdLoadSuccess && System.currentTimeMillis() < deadline) Thread.sleep(10)

        activity.findViewById<Button>(R.id.btn_apply)!!.performClick()
        ShadowLooper.idleMainLooper()
        val interstitial = AppOpenAdTest.ad(activity)!!
        // The screen stays open while the interstitial is up.
        assertFalse(activity.isFinishing)
        interstitial.performClick()
        assertTrue(activity.isFinishing)
    }
}
