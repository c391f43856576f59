/*
 * Drives two navigation routes of MainComposeActivity, language adding and the sticker store,
 * through the Compose semantics tree under Robolectric. root finds the Compose root in the view
 * hierarchy, nodes flattens its semantics tree, and texts, node and click read or act on that flat
 * list. navController pulls the NavController out of the activity's back callbacks by reflection,
 * and open starts from home and navigates to a route. store runs a local HTTP server with zipped
 * packs, points the asset pack manager's base URL at it by reflection, and runs a test body
 * against the sticker list. waitFor polls, because the lists are filled off the main thread; the
 * refused flag is written on the server's thread and read on the test's.
 */
package com.dalriro.keyboard.keyscafe.newUI

import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import android.widget.EditText
import com.android.inputmethod.keyboard.sticker.StickerKeyboardView
import com.android.inputmethod.latin.LatinIMETest
import unnamed.KeyboardViewController
import unnamed.AppComponent
import unnamed.GeneratedComponentManager
import unnamed.LanguageSubtypeStore
import unnamed.PackManager
import unnamed.RemoteStickerDataSource
import com.google.android.play.core.assetpacks.AssetPackManager
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** KeyboardUiUtils' routes of MainComposeActivity's graph: add_language and a sticker pack (the DIY editor: MakeKeyboardTest). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class KeyboardUiRoutesTest {
    /**
     * Depth-first search. It answers the view itself when it is a RootForTest, otherwise the first
     * non-null result among its children. A non-root view with no children gives null.
     */
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order list: the node first, then each child's subtree in order. It uses the unmerged
     * tree, so text inside clickable groups appears as its own node.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Nodes without a Text property contribute nothing through orEmpty. The !! throws if the
     * window holds no Compose root.
     */
    private fun texts(activity: MainComposeActivity): List<String> =
        nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) }

    /**
     * Matches the whole text exactly and takes the first match in pre-order; first throws
     * NoSuchElementException when no node shows the text.
     */
    private fun node(activity: MainComposeActivity, text: String): SemanticsNode =
        nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { shown -> shown.text == text } }

    private fun click(activity: MainComposeActivity, text: String) {
        var current: SemanticsNode? = node(activity, text)
        // A text node is often not clickable itself, so this climbs to the nearest ancestor that
        // carries OnClick. If none does, current ends as null and the !! below throws.
        while (current != null && current.config.getOrNull(SemanticsActions.OnClick) == null) current = current.parent
        current!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** The graph's navigator (remembered in the composition; its back callback leads to it). */
    private fun navController(activity: MainComposeActivity): NavController {
        // Reads a private field of OnBackPressedDispatcher; if the androidx.activity version on
        // the classpath lacks a field of that name, this throws NoSuchFieldException.
        val field = OnBackPressedDispatcher::class.java.getDeclaredField("onBackPressedCallbacks").apply { isAccessible = true }
        for (callback in field.get(activity.onBackPressedDispatcher) as Iterable<*>) {
            // Only fields declared on the callback's own class are searched, not its superclasses.
            // Callbacks without a NavController field are skipped.
            val controller = callback!!.javaClass.declaredFields.firstOrNull { it.type == NavController::class.java } ?: continue
            controller.isAccessible = true
            return controller.get(callback) as NavController
        }
        // error throws IllegalStateException when no callback holds a controller.
        error("no navigator")
    }

    private fun open(route: String): MainComposeActivity {
        val activity = HomeScreenTest.home(true)
        // Navigates directly by route name, without going through any on-screen button.
        navController(activity).navigate(route)
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** Idles the main looper until the condition holds (the list is filtered on a background dispatcher), at most 5 s. */
    private fun waitFor(condition: () -> Boolean) {
        // The deadline is 5000 ms of wall-clock time. The condition is checked before each 20 ms
        // sleep and looper idle. On timeout it returns without failing, so callers assert
        // afterwards with the visible texts as the message.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun addLanguageListsSearchesAndAddsTheSubtype() {
        val activity = open("add_language")
        waitFor { texts(activity).containsAll(listOf("English", "Français")) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("English", "Français")))

        // The first node in pre-order with a SetText action is taken as the search field.
        val field = nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // The search matches a language's name as the confusable skeleton reads it: case and accents aside.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("francais"))
        // Waits for the filter to drop English before checking both names.
        waitFor { "English" !in texts(activity) }
        assertTrue(texts(activity).toString(), "Français" in texts(activity))
        assertFalse(texts(activity).toString(), "English" in texts(activity))

        click(activity, "Français")
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager).generatedComponent() as AppComponent
        // The preferences manager provider is cast to LanguageSubtypeStore; the click must have
        // added a subtype whose locale is fr.
        val store = component.preferencesManagerProvider.get() as LanguageSubtypeStore
        assertTrue(store.subtypeStore.getSubtypes().map { it.locale }.toString(), store.subtypeStore.getSubtypes().any { it.locale == "fr" })
    }

    /**
     * Each pair becomes one entry, written right after putNextEntry. toByteArray is called only
     * after use has closed the ZipOutputStream, which writes the archive's end; read any earlier,
     * the bytes would be incomplete.
     */
    private fun zip(vararg entries: Pair<String, ByteArray>): ByteArray = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use { out -> entries.forEach { (name, data) -> out.putNextEntry(ZipEntry(name)); out.write(data) } }
    }.toByteArray()

    /**
     * Serves the sticker list's asset pack (its config_sticker lists cats and dogs, locked) and cats' pack on
     * localhost, points the asset packs' base URL (the setting asset_pack_base_url) there and opens the store.
     */
    @Volatile private var refused = false

    private fun store(test: (MainComposeActivity) -> Unit) {
        val context = RuntimeEnvironment.getApplication()
        // Both items name an assets_pack; the server below serves each pack at /<pack>.zip. Only
        // dogs sets reward_ads.
        val config = """{"version": 4, "items": [
            {"folder": "cats", "name": "Cats", "stickers": ["stickers/1.webp"], "tab_icon": "tab.png", "thumbnails": [], "assets_pack": "cats_pack"},
            {"folder": "dogs", "name": "Dogs", "stickers": ["stickers/1.webp"], "tab_icon": "tab.png", "thumbnails": [], "reward_ads": true, "assets_pack": "dogs_pack"}]}"""
        // Port 0 lets the system pick a free port, which is read back from server.address; a
        // backlog of 0 uses the default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // dogs' pack is not served: its download fails.
        server.createContext("/dogs_pack.zip") { exchange -> refused = true; exchange.sendResponseHeaders(404, -1); exchange.close() }
        // The preview pack holds only config_sticker. Cats' pack holds a tab icon and
        // stickers.dat, which is itself a zip with 1.webp; the test later expects that sticker
        // under Sticker/cats/stickers.
        for ((path, body) in listOf("/stickers_preview_assets_pack.zip" to zip("config_sticker" to config.toByteArray()),
                "/cats_pack.zip" to zip("cats/tab.png" to byteArrayOf(1), "cats/stickers.dat" to zip("1.webp" to byteArrayOf(2))))) {
            // The content length is sent as the body's size before the body is written; use closes
            // the response stream.
            server.createContext(path) { exchange -> exchange.sendResponseHeaders(200, body.size.toLong()); exchange.responseBody.use { it.write(body) } }
        }
        server.start()
        try {
            val component = (context as GeneratedComponentManager).generatedComponent() as AppComponent
            // Reaches the asset pack manager through the sticker data source's holder, which must
            // be a PackManager.
            val manager = ((component.remoteStickerDataSourceProvider.get() as RemoteStickerDataSource).assetPackHolder as PackManager).manager
            // Replaces the manager's private base URL with the local server. It ends in a slash,
            // and the served contexts sit at the root.
            AssetPackManager::class.java.getDeclaredField("baseUrl").apply { isAccessible = true }.set(manager, "http://127.0.0.1:${server.address.port}/")
            val activity = open("sticker")
            // Dogs is the second item, so its name showing means the list has loaded.
            waitFor { "Dogs" in texts(activity) }
            assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Cats", "Dogs")))
            test(activity)
        } finally {
            // stop(0) closes at once. Being in finally, it also runs when the test body throws.
            server.stop(0)
        }
    }

    @Test
    fun stickerStorePackDownloadedThroughItsCardReachesTheKeyboardPanel() = store { activity ->
        click(activity, "Cats")
        // Compares against the destination's route template, with the placeholder unfilled.
        assertEquals("sticker/{name}", MainComposeActivityTest.route(activity))
        waitFor { "Download" in texts(activity) }
        click(activity, "Download")
        // The extracted sticker is expected under files/Sticker/<folder>/stickers.
        val sticker = File(RuntimeEnvironment.getApplication().filesDir, "Sticker/cats/stickers/1.webp")
        waitFor { sticker.exists() }
        assertTrue(sticker.exists())
        // The detail shows the download's outcome in place of its button.
        waitFor { "Downloaded" in texts(activity) }
        assertTrue(texts(activity).toString(), "Downloaded" in texts(activity))
        assertFalse(texts(activity).toString(), "Download" in texts(activity))
        // Left and opened again, the detail marks the stored pack.
        navController(activity).popBackStack()
        ShadowLooper.idleMainLooper()
        waitFor { "Dogs" in texts(activity) }
        click(activity, "Cats")
        // Waits until the list is gone and the detail shows the stored state, so the assertions
        // read the detail and not the list.
        waitFor { "Dogs" !in texts(activity) && "Downloaded" in texts(activity) }
        assertTrue(texts(activity).toString(), "Downloaded" in texts(activity))
        assertFalse(texts(activity).toString(), "Download" in texts(activity))

        // The panel lists the bundled pack and the downloaded one, not Dogs (never downloaded).
        val panel = stickerPanel()
        // Order matters here: the bundled Basic pack comes before Cats.
        assertEquals(listOf("Basic", "Cats"), panel.pagerAdapter.items.map { it.name })
        val cats = panel.pagerAdapter.items.first { it.name == "Cats" }
        // The first sticker of Cats is the file the download wrote.
        assertEquals(sticker.path, cats.items[0])
    }

    /** The keyboard's sticker panel, once its packs are loaded. */
    private fun stickerPanel(): StickerKeyboardView {
        // Starts input on a new editor and sends key code -21. Afterwards the panel is taken as
        // the visible StickerKeyboardView among the controller's keyboard views; first throws if
        // there is none.
        val ime = LatinIMETest.startInput(EditText(RuntimeEnvironment.getApplication()))
        ime.onCodeInput(-21, -1, -1, false)
        ShadowLooper.idleMainLooper()
        val panel = KeyboardViewController.INSTANCE.keyboardViews.filterIsInstance<StickerKeyboardView>().first { it.visibility == View.VISIBLE }
        // The pager is filled asynchronously, so the panel is returned only once it has items, or
        // after the 5 s wait.
        waitFor { panel.pagerAdapter.itemCount > 0 }
        return panel
    }

    @Test
    fun lockedPackOpensAfterItsRewardedAdAndItsFailedDownloadStaysNotDownloaded() = store { activity ->
        // Dogs is locked: its card asks to watch an ad (loaded meanwhile), and opens nothing before the reward.
        click(activity, "Dogs")
        // The route is still the list: clicking a locked card only asks for the ad.
        assertEquals("sticker", MainComposeActivityTest.route(activity))
        assertTrue(texts(activity).toString(), "Watch an ad to unlock this sticker pack?" in texts(activity))
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager).generatedComponent() as AppComponent
        // OK is clicked only after the reward repository reports a ready ad.
        waitFor { (component.rewardRepositoryProvider.get() as unnamed.RewardRepository).state.value.isReady }
        click(activity, "OK")
        // The rewarded ad's placeholder lies over the screen (over any app-open ad).
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The last child of the content view is drawn on top; the cast throws if it is not a
        // TextView.
        val ad = content.getChildAt(content.childCount - 1) as android.widget.TextView
        assertEquals("Ad", ad.text.toString())
        assertEquals("sticker", MainComposeActivityTest.route(activity))
        // A tap closes the ad, the reward is given and the pack opens.
        ad.performClick()
        ShadowLooper.idleMainLooper()
        // The pack opens only after the ad has been closed.
        assertEquals("sticker/{name}", MainComposeActivityTest.route(activity))

        waitFor { "Download" in texts(activity) }
        click(activity, "Download")
        // Waits until the server has answered dogs' request with 404.
        waitFor { refused }
        // The detail shows the failure and keeps its button for another try.
        waitFor { "Could not load. Try again later." in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Could not load. Try again later.", "Download")))
        // No folder for dogs is created, and the panel still lists only the bundled pack.
        assertFalse(File(RuntimeEnvironment.getApplication().filesDir, "Sticker/dogs").exists())
        assertEquals(listOf("Basic"), stickerPanel().pagerAdapter.items.map { it.name })
        navController(activity).popBackStack()
        ShadowLooper.idleMainLooper()
        waitFor { "Dogs" in texts(activity) }
        // Back on the list, no card shows the downloaded mark.
        assertFalse(texts(activity).toString(), "Downloaded" in texts(activity))
    }
}
