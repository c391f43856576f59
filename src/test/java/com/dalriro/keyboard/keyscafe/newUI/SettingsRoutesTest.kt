/*
 * Opens each settings route of the main activity from the settings deep link, works it through
 * Compose semantics actions, and checks what reaches the app's shared preferences and the
 * keyboard. Routes other than setting_home are pushed with the activity's NavController, so
 * finishing a route returns to setting_home. Results are confirmed on both sides: stored values
 * such as keyboard_height_scale and system_subtype, and their effect through LatinIMETest,
 * RichInputMethodManager or the demo preview. Subtype tests register an input method declaration
 * with the InputMethodManager shadow, and language lists are polled because they fill in after the
 * route composes.
 */
package com.dalriro.keyboard.keyscafe.newUI

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.demoKeyboard.DemoKeyboardView
import com.android.inputmethod.latin.LatinIMETest
import com.android.inputmethod.latin.settings.CustomInputStylePreferenceCompat
import com.android.inputmethod.latin.utils.ResourceUtils
import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.KeyboardViewController
import unnamed.RichInputMethodManager

/** The settings graph's routes of MainComposeActivity, each opened from setting_home's deep link. */
@RunWith(RobolectricTestRunner::class)
class SettingsRoutesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /** The app's own preferences file, where the settings routes store what the keyboard reads. */
    private val prefs = context.getSharedPreferences("com.dalriro.keyboard.theme.leds.keyscafe", 0)

    /** Opens exampleapp://settings, then the route, and answers the activity. */
    private fun open(route: String): MainComposeActivity {
        // The deep link always lands on setting_home first.
        val activity = Robolectric.buildActivity(MainComposeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://settings"))).setup().get()
        idle()
        if (route != "setting_home") {
            MainComposeActivityTest.navController(activity)!!.navigate(route)
            idle()
        }
        // Fails at once if navigation did not reach the route.
        assertEquals(route, MainComposeActivityTest.route(activity))
        return activity
    }

    /** Runs the main looper's work and the frames of the next second (composition, then layout). */
    private fun idle() = ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

    /**
     * Returns the first RootForTest in depth-first order; later Compose roots in the same
     * hierarchy are not searched.
     */
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun root(activity: MainComposeActivity): SemanticsNode = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(activity: MainComposeActivity): List<String> =
        nodes(root(activity)).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun heightSliderStoresTheScaleThatSizesTheKeyboardAndResetRestoresIt() {
        val activity = open("adjust_height")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Keyboard height", "100%", "Reset")))

        // The first node with a SetProgress action is taken as the height slider.
        val slider = nodes(root(activity)).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        assertTrue(slider.config[SemanticsActions.SetProgress].action!!.invoke(120f))
        idle()
        // A slider value of 120 is stored as a scale of 1.2, checked to within 0.001.
        assertEquals(1.2f, prefs.getFloat("keyboard_height_scale", 0f), 0.001f)
        assertTrue(texts(activity).toString(), "120%" in texts(activity))
        // The preview is the demo keyboard at that height.
        val demo = demo(activity.window.decorView)!!.mainKeyboardView
        // The preview's keyboard height divided by 1.2 must match the default height within 2 px;
        // for example, a 300 px default gives a 360 px preview.
        assertEquals((demo.keyboard.height / 1.2f).toDouble(), ResourceUtils.getDefaultKeyboardHeight(context.resources).toDouble(), 2.0)
        // Measured while the scale is still 1.2, for comparison after Reset.
        val scaledHeight = keyboardHeight()

        HomeScreenTest.click(activity.window.decorView, "Reset")
        idle()
        // Reset removes the key rather than writing 1.0.
        assertFalse(prefs.contains("keyboard_height_scale"))
        assertTrue(texts(activity).toString(), "100%" in texts(activity))
        // After Reset the keyboard is 1/1.2 of the scaled height, within 2 px.
        assertEquals((keyboardHeight() * 1.2f).toDouble(), scaledHeight.toDouble(), 2.0)
    }

    /**
     * Depth-first search for the first demo keyboard view, the root included.
     */
    private fun demo(view: View): DemoKeyboardView? = view as? DemoKeyboardView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { demo(group.getChildAt(it)) } }

    /** The height of the keyboard view that the input method shows on an editor. */
    private fun keyboardHeight(): Int {
        // Each call starts input again, so the height reflects the scale stored at the time of the
        // call.
        LatinIMETest.syncThemes()
        LatinIMETest.startInput(EditText(context))
        return KeyboardViewController.INSTANCE.inputView!!.findViewById<View>(R.id.keyboard_view)!!.height
    }

    /** The input method declares English (US) and English (UK) on qwerty (method.xml), enabled. */
    private fun declareKeyboard() {
        // Both subtypes use the qwerty layout and the same extra value, differing only in locale.
        val declared = listOf("en_US", "en_GB").map {
            InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale(it).setSubtypeMode("keyboard")
                .setSubtypeExtraValue("KeyboardLayoutSet=qwerty,AsciiCapable,EmojiCapable").build()
        }
        val service = ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = context.packageName; name = "com.android.inputmethod.latin.LatinIME"; applicationInfo = context.applicationInfo }
        }
        // One InputMethodInfo built from the service and both subtypes is set as both the
        // installed and the enabled list.
        val ime = InputMethodInfo(service, false, null, declared, 0, false)
        shadowOf(context.getSystemService(InputMethodManager::class.java)).setInputMethodInfoList(listOf(ime))
        shadowOf(context.getSystemService(InputMethodManager::class.java)).setEnabledInputMethodInfoList(listOf(ime))
    }

    @Test
    fun customInputStyleAddedBecomesASubtypeAndAnExistingOneIsRefused() {
        // The style under test is en_GB on qwerty; its display name is the label the dialog and
        // the route show.
        val style = AdditionalSubtypeUtils.createAdditionalSubtype("en_GB", "qwerty", true, true)
        val name = SubtypeLocaleUtils.getSubtypeDisplayName(style)
        // Parses system_subtype again on each call, so it reflects the preference at that moment.
        val subtypes = { AdditionalSubtypeUtils.createAdditionalSubtypesArray(prefs.getString("system_subtype", "")).toList() }

        // A new style is saved as a subtype of the keyboard, and the screen goes back.
        var activity = open("custom_input")
        declareKeyboard()
        assertFalse(name in texts(activity))
        // The keyboard's default style (English (US), qwerty) again is refused.
        val before = prefs.getString("system_subtype", "")
        HomeScreenTest.click(activity.window.decorView, "Add style")
        idle()
        HomeScreenTest.click(ShadowDialog.getLatestDialog().window!!.decorView,
            SubtypeLocaleUtils.getSubtypeDisplayName(AdditionalSubtypeUtils.createAdditionalSubtype("en_US", "qwerty", true, true)))
        idle()
        // A refused style keeps the user on custom_input, while a successful add returns to
        // setting_home.
        assertEquals("custom_input", MainComposeActivityTest.route(activity))
        assertEquals(before, prefs.getString("system_subtype", ""))
        HomeScreenTest.click(activity.window.decorView, "Add style")
        idle()
        HomeScreenTest.click(ShadowDialog.getLatestDialog().window!!.decorView, name)
        idle()
        assertEquals("setting_home", MainComposeActivityTest.route(activity))
        assertTrue(subtypes().toString(), style in subtypes())
        // Initialised again before enabledSubtypes is read, so the manager reflects the updated
        // preference.
        RichInputMethodManager.init(context)
        assertTrue(style in RichInputMethodManager.INSTANCE.enabledSubtypes)
        // Snapshot compared after the duplicate attempt below.
        val saved = subtypes()

        // The same style again is refused: the keyboard's subtypes stay as they are.
        activity = open("custom_input")
        // On reopening, the saved style is listed on the route.
        assertTrue(texts(activity).toString(), name in texts(activity))
        HomeScreenTest.click(activity.window.decorView, "Add style")
        idle()
        HomeScreenTest.click(ShadowDialog.getLatestDialog().window!!.decorView, name)
        idle()
        assertEquals("custom_input", MainComposeActivityTest.route(activity))
        assertEquals(saved, subtypes())
    }

    @Test
    fun customInputStylePencilOpensTheStylesDialogWhoseSaveChangesTheKeyboardsStyle() {
        declareKeyboard()
        // Seeds a single en_US qwerty style, so the dialog opens with en_US selected.
        prefs.edit().putString("system_subtype", "en_US:qwerty:AsciiCapable,EmojiCapable").apply()
        val activity = open("custom_input")
        // The first node whose text starts with English is the seeded style's title.
        val title = nodes(root(activity)).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("English") } }
        // The pencil: the button left of the style's name.
        val pencil = nodes(root(activity)).first {
            // A clickable node lying wholly left of the title whose vertical span covers the
            // title's centre line is taken as the pencil.
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.right <= title.boundsInRoot.left &&
                it.boundsInRoot.top <= title.boundsInRoot.center.y && it.boundsInRoot.bottom >= title.boundsInRoot.center.y
        }
        pencil.config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        // The dialog is a view-based AppCompat AlertDialog, so its spinner and buttons are reached
        // by view id rather than through semantics.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val locales = dialog.findViewById<android.widget.Spinner>(R.id.subtype_locale_spinner)!!
        assertEquals("en_US", (locales.selectedItem as CustomInputStylePreferenceCompat.SubtypeLocaleItem).locale)
        // Selects the position whose item has the en_GB locale; first throws if the spinner does
        // not offer it.
        locales.setSelection((0 until locales.count).first { (locales.getItemAtPosition(it) as CustomInputStylePreferenceCompat.SubtypeLocaleItem).locale == "en_GB" })
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Saving replaces the style rather than adding one, leaving exactly one subtype, now
        // en_GB.
        assertEquals(listOf("en_GB"), AdditionalSubtypeUtils.createAdditionalSubtypesArray(prefs.getString("system_subtype", "")).map { it.locale })
        val shown = SubtypeLocaleUtils.getSubtypeDisplayName(AdditionalSubtypeUtils.createAdditionalSubtype("en_GB", "qwerty", true, true))
        assertTrue(texts(activity).toString(), shown in texts(activity))
    }

    /** A row's layout children (KeyboardLanguageItem: code, names, and the check of a language the keyboard has). */
    private fun children(node: SemanticsNode): Int = (node.layoutInfo.javaClass.getMethod("getChildrenInfo").invoke(node.layoutInfo) as List<*>).size

    /**
     * Climbs from the first node with exactly this text to its nearest clickable ancestor, which
     * is the whole language row.
     */
    private fun row(activity: MainComposeActivity, text: String): SemanticsNode =
        generateSequence(nodes(root(activity)).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }

    @Test
    fun addLanguageOffersTheKeyboardsLanguagesUnderItsSearchFieldAndChecksThoseItHas() {
        val activity = open("add_language")
        // The language list fills in later, so the looper runs for up to 5 s until the Vietnamese
        // entry appears.
        val end = System.currentTimeMillis() + 5000
        while ("Tiếng Việt" !in texts(activity) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("English", "Français", "Tiếng Việt")))
        val field = nodes(root(activity)).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // The row's top must not sit above the field's bottom, which places the list beneath the
        // search field.
        assertTrue(row(activity, "English").boundsInRoot.top >= field.boundsInRoot.bottom)

        // English, the keyboard's default, is checked; Vietnamese is once it is added.
        assertEquals(3, children(row(activity, "English")))
        // Two layout children means no check mark; after the click the same row has three.
        assertEquals(2, children(row(activity, "Tiếng Việt")))
        row(activity, "Tiếng Việt").config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // Clicking the row adds a subtype with locale vi to system_subtype.
        assertTrue(AdditionalSubtypeUtils.createAdditionalSubtypesArray(prefs.getString("system_subtype", "")).any { it.locale == "vi" })
        assertEquals(3, children(row(activity, "Tiếng Việt")))
    }

    @Test
    fun languageListsEnabledAndSystemLanguagesAndRemovingOneLeavesTheKeyboard() {
        // Seeds two enabled styles, en_US and fr_FR, both on qwerty.
        prefs.edit().putString("system_subtype", "en_US:qwerty:AsciiCapable;fr_FR:qwerty:AsciiCapable").apply()
        val activity = open("language")
        val end = System.currentTimeMillis() + 5000
        while ("Français (France)" !in texts(activity) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // The keyboard's two languages, then the system's (English, the test's locale) under its switch.
        val shown = texts(activity)
        // The filter keeps entries containing parentheses plus the three section labels, and the
        // order is compared exactly; English (United States) appears twice, once in each section.
        assertEquals(shown.toString(), listOf("English (United States)", "Français (France)", "Add language", "Using system language", "System languages", "English (United States)"),
            shown.filter { it.contains("(") || it in listOf("Add language", "Using system language", "System languages") })

        // Removing French: the keyboard no longer offers it.
        val remove = nodes(root(activity)).filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Remove") == true }
        // remove[1] is the second Remove control in tree order, the French row's; its nearest
        // ancestor with a click action is invoked.
        generateSequence(remove[1]) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
        idle()
        assertEquals(listOf("en_US"), AdditionalSubtypeUtils.createAdditionalSubtypesArray(prefs.getString("system_subtype", "")).map { it.locale })
        RichInputMethodManager.init(context)
        // Reading through the manager shows the removal reached the keyboard's enabled subtypes,
        // not only the preference.
        assertEquals(listOf("en_US"), RichInputMethodManager.INSTANCE.enabledSubtypes.map { it.locale })
        assertFalse(texts(activity).toString(), "Français (France)" in texts(activity))

        // "Add language" goes on to add_language.
        HomeScreenTest.click(activity.window.decorView, "Add language")
        idle()
        assertEquals("add_language", MainComposeActivityTest.route(activity))
    }
}
