/*
 * Opens the settings home route by an ACTION_VIEW deep link, checks its rows through the Compose
 * semantics tree, then turns auto-capitalisation off and confirms the keyboard honours it. The
 * switch click writes the auto_cap preference, LatinIMETest syncs themes and starts input on an
 * EditText that requests sentence capitalisation, and a synthetic tap on the h key must produce a
 * lowercase letter.
 */
package com.dalriro.keyboard.keyscafe.newUI

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.inputmethod.keyboard.MainKeyboardView
import com.android.inputmethod.latin.LatinIMETest
import com.dalriro.keyboard.theme.leds.keyscafe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.KeyboardViewController

/** setting_home (ClassicTypeSystemUtils.SettingsScreen over ThemeSyncViewModel), opened by its deep link. */
@RunWith(RobolectricTestRunner::class)
class SettingsHomeRouteTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Advances the looper's clock by one second and runs the tasks that fall due, so frame
     * callbacks for composition and layout run as well as posted work.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * The whole tree in depth-first order, parent first; both the text list and the row search
     * rely on it.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode) = nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun listsItsRowsAndAutoCapitalisationOffTypesALowercaseFirstLetter() {
        val activity = Robolectric.buildActivity(MainComposeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://settings"))).setup().get()
        idle()
        assertEquals("setting_home", MainComposeActivityTest.route(activity))
        val screen = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Number row", "Keyboard height", "Languages",
            "Sound on key press", "Vibration strength", "Auto-capitalisation", "Help and feedback", "Privacy policy")))

        // The auto-capitalisation row's switch: the smallest node holding the title and a switch.
        val row = nodes(screen).filter { "Auto-capitalisation" in texts(it) && nodes(it).any { n -> n.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
            .minBy { nodes(it).size }
        // Within the smallest matching row, the first node with a toggle state is the switch, and
        // its click action flips the preference.
        val switch = nodes(row).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // The default of true makes the assertion fail when the key is absent, not only when it is
        // true.
        assertFalse(context.getSharedPreferences("com.dalriro.keyboard.theme.leds.keyscafe", 0).getBoolean("auto_cap", true))

        LatinIMETest.syncThemes()
        val editor = EditText(context)
        // With CAP_SENTENCES, an empty field would normally start with a capital, so a lowercase h
        // shows the preference was read.
        editor.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        LatinIMETest.startInput(editor)
        // KeyboardViewController.INSTANCE holds the input view built by startInput; the main
        // keyboard is looked up inside it by id.
        val keyboardView = KeyboardViewController.INSTANCE.inputView!!.findViewById<MainKeyboardView>(R.id.keyboard_view)!!
        val key = keyboardView.keyboard.getKey('h'.code)
        // Down and up share one timestamp and the key's exact centre, so the keyboard view handles
        // them as a single tap on h.
        val now = SystemClock.uptimeMillis()
        keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, key.bounds.exactCenterX(), key.bounds.exactCenterY(), 0))
        keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, key.bounds.exactCenterX(), key.bounds.exactCenterY(), 0))
        assertEquals("h", editor.text.toString())
    }
}
