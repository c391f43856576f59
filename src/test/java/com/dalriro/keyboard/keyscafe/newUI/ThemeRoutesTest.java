/*
 * Opens theme screens through deep links and the navigation controller, then checks what they show
 * and what the keyboard, the theme repository, the settings or the files dir hold afterwards.
 * storeCategories puts a basic and a led category and a downloadable Neon theme in the shared
 * database. serveThemePack serves or refuses Neon's pack on a local HTTP server, which stopServer
 * shuts after each test, and applyNeon drives Neon's detail screen to apply it. open and await are
 * package-visible and used by other tests too: open starts the main activity on a link, and await
 * polls until a text shows. The last test builds a category's list state straight from its view
 * model, with no screen.
 */
package com.dalriro.keyboard.keyscafe.newUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.android.inputmethod.latin.LatinIMETest;

import com.prirovo.keyboard.database.AppDatabase;
import com.prirovo.keyboard.database.entity.RemoteThemeEntity;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.KeyboardTheme2;
import unnamed.KeyboardViewController;
import unnamed.ThemeIdentifier;

/** The theme routes of the main screen: the style screen's theme list, a theme's detail and its apply. */
@RunWith(RobolectricTestRunner.class)
public class ThemeRoutesTest {
    /**
     * Every lookup in these tests goes through here: the application, cast to
     * GeneratedComponentManager, supplies the AppComponent.
     */
    private static unnamed.AppComponent component() {
        return (unnamed.AppComponent) ((unnamed.GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /**
     * Null unless serveThemePack ran, so stopServer only stops a server that this test started; no
     * synced rows are removed here.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The bundled themes' category and a downloadable theme of another, as the theme document's sync stores them. */
    private static void storeCategories() throws InterruptedException {
        AppDatabase db = (AppDatabase) component().appDatabaseProvider.get();
        // Neon has id 100 and 7 in its second field, the pair that the detail link
        // (typeId=7&themeId=100) and ThemeTypeInfoB(100L, 7) use later; its folder neon and
        // archive neon.zip match the paths in the served pack, and its only category is led.
        RemoteThemeEntity neon = new RemoteThemeEntity(100L, 7, "Neon", "neon", "neon.zip", "neon.png", "neon.png", "", Collections.singletonList("led"), 0, 3);
        // The category ids are null so the database assigns them; each call adds a fresh basic and
        // led row, which is why a later test picks the last led row.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, done) -> db.themeCategoryDao().insert(Arrays.asList(new ThemeIdentifier(null, "basic"), new ThemeIdentifier(null, "led")), done));
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, done) -> db.remoteThemeDao().insert(Collections.singletonList(neon), done));
    }

    /** Serves the theme assets pack (the Neon theme's archive and preview) where the app's setting points, or nothing. */
    private void serveThemePack(boolean available) throws Exception {
        // The theme's archive: its document and the resources the theme loader reads (the app's own DIY base).
        ByteArrayOutputStream theme = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(theme)) {
            zip.putNextEntry(new ZipEntry("config"));
            zip.write("{}".getBytes());
            File res = new File("src/main/assets/base_diy_theme/res");
            // Reads exactly two levels, folders and then their files; the res folder must exist
            // there, since listFiles returns null for a path that does not.
            for (File folder : res.listFiles()) {
                for (File file : folder.listFiles()) {
                    zip.putNextEntry(new ZipEntry("res/" + folder.getName() + "/" + file.getName()));
                    zip.write(java.nio.file.Files.readAllBytes(file.toPath()));
                }
            }
        }
        ByteArrayOutputStream pack = new ByteArrayOutputStream();
        // The pack puts the theme archive at neon/neon.zip and a one-byte neon.png beside it,
        // under the neon folder named by the stored entity.
        try (ZipOutputStream zip = new ZipOutputStream(pack)) {
            zip.putNextEntry(new ZipEntry("neon/neon.zip"));
            zip.write(theme.toByteArray());
            zip.putNextEntry(new ZipEntry("neon/neon.png"));
            zip.write(new byte[]{1});
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        // Only this exact path is handled; with available false the answer is a 404 with no body
        // (length -1), the failed download the third test needs.
        server.createContext("/assetpacks/theme_assets_pack.zip", exchange -> {
            // The pack's bytes are built once above and each request sends the same array.
            byte[] body = pack.toByteArray();
            exchange.sendResponseHeaders(available ? 200 : 404, available ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (available) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    /** Opens the Neon theme's detail and applies it. */
    private static void applyNeon() throws Exception {
        // The link carries the two ids of the Neon row from storeCategories.
        MainComposeActivity activity = open("exampleapp://theme?typeId=7&themeId=100&showDIYEdit=false");
        assertNotNull(await(activity, "Apply theme"));
        HomeScreenTest.click(activity.getWindow().getDecorView(), "Apply theme");
        // Not asserted: when the download fails, Applied may never show and await just returns
        // null after its rounds, so the failure test can go on to its own checks.
        await(activity, "Applied");
    }

    static MainComposeActivity open(String link) throws Exception {
        // Wraps the link in an ACTION_VIEW intent and lets HomeScreenTest.open start the main
        // activity with it.
        return HomeScreenTest.open(true, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving its clock, unlike await's
        // 20 ms steps; used after a click so the navigation completes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the text to show (packs download and the database answers on other threads, the lists lay out on the next frames); null if it does not. */
    static androidx.compose.ui.semantics.SemanticsNode await(MainComposeActivity activity, String text) throws InterruptedException {
        // Each of up to 150 rounds moves the looper's clock by 20 ms, looks for the text and
        // sleeps 20 ms of real time, about 3 s of each at most.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            androidx.compose.ui.semantics.SemanticsNode node = HomeScreenTest.find(activity.getWindow().getDecorView(), text);
            if (node != null) {
                return node;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void styleKeyboardListsTheBundledThemesAndAnAppliedOneIsTheThemeOfTheNextKeyboard() throws Exception {
        storeCategories();
        MainComposeActivity activity = open("exampleapp://style_keyboard/tab/0");
        assertNotNull(await(activity, "Classic"));
        assertNotNull(await(activity, "Classic Dark"));
        // A keyboard started before the apply draws the preset theme.
        LatinIMETest.startInput(new EditText(activity));
        // startInput builds a keyboard; its theme, read before any apply, is the baseline for the
        // check below.
        assertEquals("Classic", ((KeyboardTheme2) KeyboardViewController.INSTANCE.currentTheme).name);

        HomeScreenTest.click(activity.getWindow().getDecorView(), "Classic Dark");
        // Lets the tap's navigation run, so the route read next is the detail pattern with its
        // three placeholders.
        idle();
        assertEquals("theme?typeId={typeId}&themeId={themeId}&showDIYEdit={showDIYEdit}", MainComposeActivityTest.route(activity));
        assertNotNull(await(activity, "Apply theme"));
        HomeScreenTest.click(activity.getWindow().getDecorView(), "Apply theme");
        assertNotNull(await(activity, "Applied"));
        // A second input start is needed because the check is on the keyboard built after the
        // apply.
        LatinIMETest.startInput(new EditText(activity));
        assertEquals("Classic Dark", ((KeyboardTheme2) KeyboardViewController.INSTANCE.currentTheme).name);
    }

    @Test
    public void aDownloadedThemeIsFetchedStoredAndApplied() throws Exception {
        storeCategories();
        serveThemePack(true);
        applyNeon();
        // Extraction lands in files/custom_theme/<folder>, here neon from the stored entity, and
        // config is the inner archive's first entry.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "custom_theme/neon");
        assertTrue(new File(folder, "config").exists());
        unnamed.ThemeRepository themes = (unnamed.ThemeRepository) component().themeRepositoryProvider.get();
        // The repository's current theme must equal ThemeTypeInfoB(100L, 7), Neon's ids as stored.
        assertEquals(new unnamed.ThemeTypeInfoB(100L, 7), themes.getCurrentTheme());
    }

    @Test
    public void aThemeWhoseDownloadFailsIsNotApplied() throws Exception {
        storeCategories();
        serveThemePack(false);
        applyNeon();
        // After a 404 nothing is extracted and the current theme must differ from Neon's pair;
        // which theme is current instead is not checked.
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "custom_theme/neon/config").exists());
        unnamed.ThemeRepository themes = (unnamed.ThemeRepository) component().themeRepositoryProvider.get();
        assertFalse(new unnamed.ThemeTypeInfoB(100L, 7).equals(themes.getCurrentTheme()));
    }

    @Test
    public void anAppliedThemesTestOpensTestThemeWithThatTheme() throws Exception {
        // No categories or server are needed: typeId -1 with themeId 2 opens a bundled theme.
        MainComposeActivity activity = open("exampleapp://theme?typeId=-1&themeId=2&showDIYEdit=false");
        assertNotNull(await(activity, "Apply theme"));
        HomeScreenTest.click(activity.getWindow().getDecorView(), "Apply theme");
        // Test shows on the detail after the apply, so it is awaited rather than found at once.
        assertNotNull(await(activity, "Test"));
        HomeScreenTest.click(activity.getWindow().getDecorView(), "Test");
        idle();
        assertEquals("testTheme?typeId={typeId}&themeId={themeId}", MainComposeActivityTest.route(activity));
        // The back stack entry's arguments hold both ids as strings, taken from the detail's own
        // link.
        android.os.Bundle arguments = MainComposeActivityTest.navController(activity).getCurrentBackStackEntry().getArguments();
        assertEquals("-1", arguments.getString("typeId"));
        assertEquals("2", arguments.getString("themeId"));
    }

    @Test
    public void aDiyThemeWhoseDeleteFailsShowsItsToast() throws Exception {
        unnamed.DiyThemeDao diy = ((AppDatabase) component().appDatabaseProvider.get()).diyThemeDao();
        unnamed.DiyTheme mine = new unnamed.DiyTheme(23L, 5, "Mine", "Mine", "", Collections.singletonList("diy"), 0, 4,
                new java.util.Date(), new java.util.Date(), unnamed.ThemeStatus.Complete);
        // The row has theme id 23 and type id 5, the pair the link and the delete below use.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, done) -> diy.insert(mine, done));
        MainComposeActivity activity = open("exampleapp://theme?typeId=5&themeId=23&showDIYEdit=true");
        assertNotNull(await(activity, "Mine"));
        // The row is gone before the detail's delete reaches the database, which then deletes nothing.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, done) -> diy.delete(23L, 5, done));
        HomeScreenTest.click(activity.getWindow().getDecorView(), "Delete");
        // Up to 100 rounds of 20 ms looper time plus 20 ms sleep until any toast exists; its text
        // is checked next.
        for (int i = 0; i < 100 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertEquals("Could not delete the theme", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A failed delete leaves the detail screen open on the same route.
        assertEquals("theme?typeId={typeId}&themeId={themeId}&showDIYEdit={showDIYEdit}", MainComposeActivityTest.route(activity));
    }

    @Test
    public void aCategoryListsItsThemesOnly() throws Exception {
        storeCategories();
        MainComposeActivity activity = open("exampleapp://style_keyboard/tab/0");
        // The led category's row id (the database is shared by the tests, its ids go on growing).
        AppDatabase db = (AppDatabase) component().appDatabaseProvider.get();
        // first takes the flow's current emission, giving the category rows as they stand after
        // storeCategories.
        java.util.List<ThemeIdentifier> categories = (java.util.List<ThemeIdentifier>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, done) -> kotlinx.coroutines.flow.FlowKt.first(db.themeCategoryDao().getAll(), done));
        // Of all rows named led, reduce keeps the last in list order: [led 2, led 4] gives 4.
        // storeCategories ran first, so at least one match exists for get.
        int led = categories.stream().filter(category -> category.name.equals("led")).reduce((first, last) -> last).get().id;
        // Navigates by path, with the numeric id filled into category/{id}.
        MainComposeActivityTest.navController(activity).navigate("category/" + led);
        idle();
        assertNotNull(await(activity, "led"));
        assertNotNull(await(activity, "Neon"));
        // Classic is in basic, not led, so it must be absent; find checks once without waiting.
        assertNull(HomeScreenTest.find(activity.getWindow().getDecorView(), "Classic"));
    }

    @Test
    public void theSoundAndEffectTabsChoicesArePlayedAndDrawnByTheKeyboard() throws Exception {
        AppDatabase db = (AppDatabase) component().appDatabaseProvider.get();
        // The sound's path is /sounds/tap.ogg, the same path whose playbacks are counted below.
        unnamed.CustomSound[] sounds = {new unnamed.CustomSound("tap", "Tap", "tap.ogg", null, null, true, "/sounds/tap.ogg", null, null, "tap.zip")};
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, done) -> db.customSoundDao().replaceCustomSounds(sounds, done));
        // commit stores sound_on before the keyboard starts and reads it.
        component().sharedPreferences().edit().putBoolean("sound_on", true).commit();
        MainComposeActivity activity = open("exampleapp://style_keyboard/tab/1");
        assertNotNull(await(activity, "System sound"));
        assertNotNull(await(activity, "Tap"));
        // Tapping Tap chooses it as the keyboard's sound; it is checked only later, through the
        // playback.
        HomeScreenTest.click(activity.getWindow().getDecorView(), "Tap");
        // Effects switches tabs inside the same screen rather than through a link.
        HomeScreenTest.click(activity.getWindow().getDecorView(), "Effects");
        assertNotNull(await(activity, "Bubble"));
        HomeScreenTest.click(activity.getWindow().getDecorView(), "Bubble");
        idle();
        // The tab marks the tapped effect as the chosen one.
        assertEquals(Boolean.TRUE, androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(await(activity, "Bubble").getConfig(),
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getSelected()));

        LatinIMETest.startInput(new EditText(activity));
        unnamed.KeyboardFeedbackManager feedback = unnamed.KeyboardFeedbackManager.INSTANCE;
        // Joining initJob first keeps the touch from running before the feedback manager has
        // started.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, done) -> feedback.initJob.join(done));
        LatinIMETest.touch(KeyboardViewController.INSTANCE.inputView.findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.keyboard_view), 'a');
        assertEquals(1, shadowOf(feedback.soundPool).getPathPlaybacks("/sounds/tap.ogg").size());
        // The background view's first touch effect must be a BubbleEffect, the effect chosen on
        // the tab.
        assertTrue(KeyboardViewController.INSTANCE.backgroundView.touchEffects.get(0) instanceof unnamed.BubbleEffect);
        // Tapping the chosen effect again clears it: the next keyboard draws none.
        HomeScreenTest.click(activity.getWindow().getDecorView(), "Bubble");
        idle();
        LatinIMETest.startInput(new EditText(activity));
        // A key is touched before the check, so the empty touchEffects list follows a touch and
        // not just a fresh start.
        LatinIMETest.touch(KeyboardViewController.INSTANCE.inputView.findViewById(com.dalriro.keyboard.theme.leds.keyscafe.R.id.keyboard_view), 'a');
        assertTrue(KeyboardViewController.INSTANCE.backgroundView.touchEffects.isEmpty());
        // The reopened tab marks None.
        activity = open("exampleapp://style_keyboard/tab/2");
        assertEquals(Boolean.TRUE, androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(await(activity, "None").getConfig(),
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getSelected()));
    }

    @Test
    public void theBackgroundTabsBlurSwitchIsWhatTheKeyboardReads() throws Exception {
        // A 4x4 ARGB_8888 bitmap, written as PNG at quality 100, gives the background setting a
        // real image file in the files dir.
        java.io.File image = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "background.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both preferences are committed before tab 3 opens, so the background tab starts with a
        // custom image in place.
        component().sharedPreferences().edit().putBoolean("use_custom_background_image", true)
                .putString("use_custom_background_path", image.getPath()).commit();
        MainComposeActivity activity = open("exampleapp://style_keyboard/tab/3");
        androidx.compose.ui.semantics.SemanticsNode label = await(activity, "Blur background");
        // The switch beside the label takes the tap.
        for (androidx.compose.ui.semantics.SemanticsNode node : label.getParent().getChildren()) {
            if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState())) {
                androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                        androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            }
        }
        idle();
        LatinIMETest.startInput(new EditText(activity));
        // The keyboard started after the toggle reads Settings' current values, whose
        // blurCustomBackground must now be true.
        assertTrue(com.android.inputmethod.latin.settings.Settings.INSTANCE.current.blurCustomBackground);
    }

    @Test
    public void aCategoryWithMoreInstalledThemesThanItsRowsHoldIsListed() {
        // The view model is built by ViewModelComponentBuilder from the app component, with no
        // screen involved.
        unnamed.ThemeCategoryViewModel model = (unnamed.ThemeCategoryViewModel) new unnamed.ViewModelComponentBuilder(component(), null, (byte) 0)
                .create(unnamed.ThemeCategoryViewModel.class.getName(), null);
        java.util.List<unnamed.CategoryTheme> themes = new java.util.ArrayList<>();
        // Three full rows and one more theme: with a column count of 4 that is 13 themes, one
        // beyond what three rows hold.
        for (int i = 0; i < model.getColumnCount() * 3 + 1; i++) {
            // i fills the first two fields and the name Apk<i> and folder apk<i>, so each entity
            // differs; every one is in led.
            themes.add(new unnamed.CategoryTheme(new com.prirovo.keyboard.database.entity.ApkThemeEntity(i, i, "Apk" + i, "apk" + i, "", "", "", "",
                    Collections.singletonList("led"), i, 3)));
        }
        // The builder gets the themes and a single led category with id 1; the other two arguments
        // are null.
        unnamed.ThemeListState state = (unnamed.ThemeListState) new unnamed.ThemeCategoryBuilder(model, null)
                .invoke(themes, Collections.singletonList(new ThemeIdentifier(1, "led")), null, null);
        // The header, every installed theme, then More.
        assertEquals(themes.size() + 2, state.items.size());
    }
}
