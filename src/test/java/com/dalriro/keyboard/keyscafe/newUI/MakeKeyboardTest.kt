/*
 * Drives the main activity's keyboard editor under Robolectric and checks what saving a theme
 * writes to the database and to the custom_theme folder. It finds Compose semantics nodes across
 * every window root, including dialogs, by reading WindowManagerGlobal's view list through
 * reflection. Clicks walk up from a labelled node to its nearest clickable ancestor, and waits
 * poll the main looper because theme reads and writes finish off the main thread. Each test opens
 * the editor from the home screen, picks options, saves through the name dialog, then inspects the
 * stored theme, its config.xml and, after Apply, the keyboard's drawn background.
 */
package com.dalriro.keyboard.keyscafe.newUI

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.android.diy.DIYKeyboardView
import com.android.inputmethod.keyboard.BackgroundKeyboardView
import com.android.inputmethod.latin.LatinIMETest
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.DiyTheme
import unnamed.GeneratedComponentManager
import unnamed.KeyboardTheme2
import unnamed.KeyboardViewController
import unnamed.ThemeHolder
import unnamed.ThemeRepository
import unnamed.ThemeStatus
import java.io.File
import java.util.Date

/** The DIY editor (make_keyboard) of MainComposeActivity's graph: its choices saved, applied and drawn by the keyboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class MakeKeyboardTest {
    /**
     * The application's files directory; saved themes land under custom_theme/<name>/res inside
     * it, which both tests read back.
     */
    private val files = RuntimeEnvironment.getApplication().filesDir
    /**
     * The ThemeRepository that the app's component provides, so the tests query the same DAO the
     * editor writes to.
     */
    private val repository = ((RuntimeEnvironment.getApplication() as GeneratedComponentManager).generatedComponent() as AppComponent)
        .themeRepositoryProvider.get() as ThemeRepository

    /** The window roots: the activity's, its dialogs' and popups'. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        // Reflection on a hidden platform class; toList copies the live list, so a window opening
        // during iteration cannot change what the caller walks.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /**
     * A view that is a RootForTest contributes its whole unmerged tree, and any ViewGroup recurses
     * into its children, so Compose hosts nested anywhere in a window are found.
     */
    private fun nodes(view: View): List<SemanticsNode> = ((view as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) } ?: emptyList()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { nodes(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Depth-first, with each parent listed before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * A node matches when any of its text entries equals the label exactly or any content
     * description contains it; every window root is searched.
     */
    private fun shown(label: String): List<SemanticsNode> = roots().flatMap { nodes(it) }.filter { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
    }

    /**
     * Depth-first search that returns the first view of the type, the root included, or null when
     * the hierarchy has none.
     */
    private fun <T : View> view(root: View, type: Class<T>): T? = if (type.isInstance(root)) type.cast(root)
    else (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { view(group.getChildAt(it), type) } }

    /**
     * Every text on screen, flattened; used only as assertion failure messages.
     */
    private fun texts() = roots().flatMap { nodes(it) }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) }

    /** Idles the main looper until the condition holds (the theme is read and saved off the main thread), at most 5 s. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        // A 5000 ms deadline; each round sleeps 20 ms and then runs queued main-looper work.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // Checked once more after the loop, so the result reflects the last idle rather than only
        // the timeout.
        return condition()
    }

    private fun waitFor(label: String) = waitFor { shown(label).isNotEmpty() }

    private fun click(label: String, index: Int = 0) {
        // index picks among same-label matches in search order; an index past the end throws.
        var node: SemanticsNode? = shown(label)[index]
        // Text nodes often carry no click action themselves; reaching the root without one fails
        // on the non-null assertion.
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work the click posted, so the next lookup sees the updated UI.
        ShadowLooper.idleMainLooper()
    }

    /** Opens the editor from the home's make-keyboard card, once its key shapes show. */
    private fun editor(): MainComposeActivity {
        val activity = HomeScreenTest.home(true)
        HomeScreenTest.click(activity.window.decorView, "Make keyboard")
        ShadowLooper.idleMainLooper()
        assertEquals("make_keyboard", MainComposeActivityTest.route(activity))
        // The Key shape text appearing marks the editor's options as composed.
        assertTrue(waitFor("Key shape"))
        return activity
    }

    /** Saves under the name through the top bar's Save and the name dialog. */
    private fun save(name: String) {
        click("Save")
        // The first node anywhere that accepts SetText is used as the name field, so no other
        // editable node may be open.
        val field = roots().flatMap { nodes(it) }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
        ShadowLooper.idleMainLooper()
        click("OK")
    }

    /**
     * Blocks on the DAO flow's first emission and keeps only Complete themes, which leaves drafts
     * out.
     */
    private fun complete() = runBlocking { repository.diyThemeDao.getAll().first().filter { it.themeStatus == ThemeStatus.Complete } }

    @Test
    fun chosenShapeAndColourAreSavedAppliedAndDrawnByTheKeyboard() {
        val activity = editor()
        // Several nodes read A; index 3 selects the fourth match.
        click("A", 3)
        // The preview is clicked as a plain View, outside the semantics tree.
        view(activity.window.decorView, DIYKeyboardView::class.java)!!.performClick()
        ShadowLooper.idleMainLooper()
        click("Colour")
        click("#FFE53935")
        save("My Theme")
        assertTrue(waitFor("Theme saved"))

        assertTrue(complete().any { it.name == "My Theme" })
        val res = File(files, "custom_theme/My Theme/res")
        // Both values must appear as XML element text, enclosed between > and <.
        assertTrue(File(res, "xml/config.xml").readText().let { it.contains(">32dp<") && it.contains(">#FFE53935<") })

        click("Apply")
        val holder = (RuntimeEnvironment.getApplication() as GeneratedComponentManager).generatedComponent().let { (it as AppComponent).themeHolderProvider.get() as ThemeHolder }
        // Apply finishes asynchronously, so the current theme's name is polled.
        assertTrue(waitFor { (holder.currentTheme as KeyboardTheme2).name == "My Theme" })
        LatinIMETest.startInput(EditText(activity))
        val background = view(KeyboardViewController.INSTANCE.inputView, BackgroundKeyboardView::class.java)!!
        // 0xFFE53935 exceeds Int.MAX_VALUE, so Kotlin types it as a Long; toInt() keeps the low 32
        // bits, giving the negative ARGB Int that backgroundColor reports.
        assertEquals(0xFFE53935.toInt(), background.backgroundColor)
    }

    @Test
    fun aBlankOrUsedNameIsRefusedAndAPickedImageIsCroppedIntoTheTheme() {
        val activity = editor()
        // A name made only of spaces.
        save("  ")
        // The name dialog stays open.
        assertTrue(texts().toString(), shown("OK").isNotEmpty())
        // Clicks the last Cancel match in window-root order to dismiss the dialog.
        click("Cancel", shown("Cancel").size - 1)
        // A saved theme's name is taken (ThemeRepository.isThemeNameUnused); the open draft's own name (draft) is not.
        runBlocking { repository.diyThemeDao.insert(DiyTheme(23, 0, "Sunset", "Sunset", "", listOf("diy"), 0, 23, Date(0), Date(0), ThemeStatus.Complete)) }
        save("Sunset")
        assertTrue(texts().toString(), waitFor("Theme with name `Sunset` has exist!"))
        // Exactly one Complete Sunset remains, so the refused save added no second one.
        assertEquals(1, complete().count { it.name == "Sunset" })

        // Three known bytes let the test confirm that the crop output is copied into the theme
        // unchanged.
        val picture = File(files, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        view(activity.window.decorView, DIYKeyboardView::class.java)!!.performClick()
        ShadowLooper.idleMainLooper()
        click("Image")
        // The shadow returns the intent that the Image option started for a result, so a result
        // can be delivered to it.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/1")))
        ShadowLooper.idleMainLooper()
        val crop = shadowOf(activity).nextStartedActivityForResult
        // The picked content Uri must be handed to UCrop as its input.
        assertEquals(Uri.parse("content://media/1"), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI))
        // The crop result points at the prepared file, which the save then copies.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(picture)))
        ShadowLooper.idleMainLooper()
        save("Picture")
        assertTrue(waitFor("Theme saved"))
        val res = File(files, "custom_theme/Picture/res")
        // The saved background must hold exactly the picked file's three bytes.
        assertTrue(File(res, "drawable/theme_keyboard_background.jpg").readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        assertTrue(File(res, "xml/config.xml").readText().contains(">image<"))
    }
}
