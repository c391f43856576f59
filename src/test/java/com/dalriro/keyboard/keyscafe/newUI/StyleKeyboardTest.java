/*
 * Drives the style screen through deep links under Robolectric and checks what each tab shows and
 * what the keyboard then does. Tests that need downloads first start a local HTTP server with
 * servePacks, which builds the theme and sound asset packs in memory with zip. The rows the app
 * syncs from those packs, and the DIY rows added by insert, land in a database the tests share, so
 * two @After methods remove them. Each database call goes through run, which blocks the test
 * thread on a suspend DAO call. Waiting for, finding and clicking text on screen come from
 * ThemeRoutesTest and HomeScreenTest.
 */
package com.dalriro.keyboard.keyscafe.newUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.android.inputmethod.latin.LatinIMETest;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.prirovo.keyboard.database.AppDatabase;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.DiyTheme;
import unnamed.GeneratedComponentManager;
import unnamed.KeyboardFeedbackManager;
import unnamed.KeyboardViewController;
import unnamed.ThemeStatus;

/** The style screen (style_keyboard) on a new install: its tabs' lists from the synced asset packs, a tapped sound's install, My themes' More, the effects' mark. */
@RunWith(RobolectricTestRunner.class)
public class StyleKeyboardTest {
    /**
     * Set only by servePacks and null in every other test, which is how stopServer tells whether
     * synced rows need removing.
     */
    private HttpServer server;

    /** Stops the served packs; the database is shared by the tests, so the synced document's rows go. */
    @After
    public void stopServer() throws InterruptedException {
        // Only tests that called servePacks have synced sound and theme rows; in the others the
        // database is left as it is.
        if (server != null) {
            server.stop(0);
            run((scope, done) -> db().remoteThemeDao().syncThemes(Collections.emptyList(), Collections.emptyList(), new com.prirovo.keyboard.database.entity.ApkThemeEntity[0], done));
            run((scope, done) -> db().customSoundDao().replaceCustomSounds(new unnamed.CustomSound[0], done));
        }
    }

    /** A zip of the entries: each name followed by its content (text or bytes). */
    private static byte[] zip(Object... entries) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Entries come in name and content pairs, so i steps by two; with an odd count the
            // last name has no content and entries[i + 1] throws.
            for (int i = 0; i < entries.length; i += 2) {
                zip.putNextEntry(new ZipEntry((String) entries[i]));
                // A byte array goes in as it is, which is how one zip nests inside another; any
                // other content is cast to String and encoded with the platform's default charset.
                zip.write(entries[i + 1] instanceof byte[] ? (byte[]) entries[i + 1] : ((String) entries[i + 1]).getBytes());
            }
        }
        // Read only after the try block has closed the stream, because closing writes the
        // archive's central directory; bytes taken inside the block would not form a complete zip.
        return bytes.toByteArray();
    }

    /** Serves the theme and sound packs where the app's setting points (asset_pack_base_url); other packs are not found. */
    private void servePacks() throws Exception {
        // The theme pack holds only a config document: one remote theme, Wave, with id 13 and
        // custom_id 7 in the neon category, two listed categories and an empty apk_themes list.
        byte[] themes = zip("config", "{\"theme_version\": 1, \"category\": [\"basic\", \"neon\"], \"scheme_version\": 1, \"themes\": {"
                + "\"remote_themes\": [{\"id\": 13, \"custom_id\": 7, \"name\": \"Wave\", \"folder\": \"wave\", \"zipFile\": \"wave.zip\","
                + " \"preview_image_2\": \"wave.png\", \"preview_image_url\": \"wave.png\", \"category\": [\"neon\"], \"ordering\": 0}],"
                + " \"apk_themes\": []}}");
        // The sound config names piano.zip as the Piano sound's archive and piano.ogg as its file;
        // that archive is itself an entry of the pack, holding piano.ogg with the text OggS, which
        // the first test reads back from files/sound/piano.
        byte[] sounds = zip("config", "{\"version\": 1, \"data\": [{\"id\": \"piano\", \"title\": \"Piano\","
                + " \"normal_sound_file_name\": \"piano.ogg\", \"zip_file_name\": \"piano.zip\"}]}", "piano.zip", zip("piano.ogg", "OggS"));
        // Binds the loopback address on port 8080; a backlog of 0 lets the system choose its
        // default queue length.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/assetpacks/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Requests are matched on the end of the path, so any prefix under /assetpacks/ gets
            // the same pack; every other path gets a null body and a 404.
            byte[] body = path.endsWith("/theme_assets_pack.zip") ? themes : path.endsWith("/sound_assets_pack.zip") ? sounds : null;
            // A length of -1 tells HttpServer the response has no body, which fits the 404 case
            // where nothing is written.
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    /**
     * The application is cast to GeneratedComponentManager, its component to AppComponent, and the
     * database provider's instance to AppDatabase.
     */
    private static AppDatabase db() {
        return (AppDatabase) ((unnamed.AppComponent) ((unnamed.GeneratedComponentManager) RuntimeEnvironment.getApplication())
                .generatedComponent()).appDatabaseProvider.get();
    }

    /**
     * Lets Java call suspend DAO methods: the lambda receives the continuation as done and passes
     * it on, while runBlocking on an empty context blocks this thread until the call finishes and
     * returns its result as an Object for callers to cast.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }

    /** Stores the DIY theme as the editor does (a new custom id); the database is shared by the tests, so the test deletes it after. */
    private DiyTheme insert(String name, long time, ThemeStatus status) throws InterruptedException {
        DiyTheme theme = new DiyTheme(23L, 0, name, name, "", Collections.singletonList("diy"), 0, 23, new Date(time), new Date(time), status);
        // The insert's result comes back boxed as a Long; it is the custom id that
        // deleteStoredThemes later passes along with 23 to delete this row.
        long customId = (Long) run((scope, done) -> db().diyThemeDao().insert(theme, done));
        stored.add((int) customId);
        return theme;
    }

    /**
     * JUnit builds a new test instance for each test, so this list starts empty every time and
     * holds only the rows that test inserted.
     */
    private final java.util.List<Integer> stored = new java.util.ArrayList<>();

    @After
    public void deleteStoredThemes() throws InterruptedException {
        // Runs after every test, passed or failed, so no saved DIY theme from one test stays in
        // the shared database for later ones.
        for (int customId : stored) {
            run((scope, done) -> db().diyThemeDao().delete(23L, customId, done));
        }
    }

    @Test
    public void aNewInstallListsTheServedCategoriesAndSoundsAndInstallsATappedSound() throws Exception {
        // Started before the screen opens, so the packs can be fetched from the first request on.
        servePacks();
        MainComposeActivity activity = ThemeRoutesTest.open("exampleapp://style_keyboard/tab/0");
        // The theme pack's categories: the bundled themes' (basic) and a served theme's (neon).
        assertNotNull(ThemeRoutesTest.await(activity, "Wave"));
        assertNotNull(ThemeRoutesTest.await(activity, "neon"));
        assertNotNull(ThemeRoutesTest.await(activity, "Classic Dark"));
        HomeScreenTest.click(activity.getWindow().getDecorView(), "Sound");
        assertNotNull(ThemeRoutesTest.await(activity, "Piano"));
        // The tap starts the install; what follows waits on the stored preference, not on anything
        // shown.
        HomeScreenTest.click(activity.getWindow().getDecorView(), "Piano");
        // The tap installs the sound, then stores it as the keyboard's sound.
        SharedPreferences prefs = ((AppComponent) ((GeneratedComponentManager) RuntimeEnvironment.getApplication()).generatedComponent()).sharedPreferences();
        // Up to 150 rounds, each advancing the main looper 20 ms and sleeping 20 ms so background
        // work can finish, until selected_sound_id reads piano; if it never does, the file check
        // below fails.
        for (int i = 0; i < 150 && !"piano".equals(prefs.getString("selected_sound_id", null)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        File ogg = new File(activity.getFilesDir(), "sound/piano/piano.ogg");
        // The file holds the inner archive's content, so the pack's nested zip was unpacked into
        // files/sound/piano.
        assertEquals("OggS", new String(Files.readAllBytes(ogg.toPath())));
        // commit writes synchronously, so the keyboard started next already reads sound_on as
        // true.
        prefs.edit().putBoolean("sound_on", true).commit();
        LatinIMETest.startInput(new EditText(activity));
        KeyboardFeedbackManager feedback = KeyboardFeedbackManager.INSTANCE;
        // Joining initJob before the touch keeps the touch from racing the feedback manager's
        // start-up.
        run((scope, done) -> feedback.initJob.join(done));
        LatinIMETest.touch(KeyboardViewController.INSTANCE.inputView.findViewById(R.id.keyboard_view), 'a');
        // The shadow sound pool records playbacks by file path; exactly one for piano.ogg means
        // the key touch played the installed sound once.
        assertEquals(1, shadowOf(feedback.soundPool).getPathPlaybacks(ogg.getPath()).size());
    }

    @Test
    public void myThemesMoreListsTheSavedDiyThemesButNotTheEditorsDraft() throws Exception {
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 4; i++) {
            // Rows one minute apart (now + i * 60000 ms) give each theme its own time, with Mine 4
            // the latest of the four complete ones.
            insert("Mine " + i, now + i * 60000L, ThemeStatus.Complete);
        }
        // The editor's draft, the newest row, left by a Cancel.
        insert("draft", now + 3600000L, ThemeStatus.Draft);
        MainComposeActivity activity = ThemeRoutesTest.open("exampleapp://style_keyboard/tab/0");
        assertNotNull(ThemeRoutesTest.await(activity, "Mine 4"));
        // find answers at once without waiting, so this checks the list as it stands once Mine 4
        // has appeared.
        assertNull(HomeScreenTest.find(activity.getWindow().getDecorView(), "draft"));
        HomeScreenTest.click(activity.getWindow().getDecorView(), "More");
        // Runs the click's queued work so the navigation has happened before the route is read.
        shadowOf(Looper.getMainLooper()).idle();
        // More leads to the category route pattern, which here shows the My themes category.
        assertEquals("category/{id}", MainComposeActivityTest.route(activity));
        for (int i = 1; i <= 4; i++) {
            assertNotNull(ThemeRoutesTest.await(activity, "Mine " + i));
        }
        assertNotNull(ThemeRoutesTest.await(activity, "My themes"));
        // The draft stays hidden on the category screen as well as on the tab.
        assertNull(HomeScreenTest.find(activity.getWindow().getDecorView(), "draft"));
    }

    @Test
    public void aReopenedEffectsTabMarksTheStoredEffect() throws Exception {
        // These preferences are reached through EntryPoints and the PreferencesEntryPoint
        // interface; Bubble is stored before the tab opens, so the mark must come from storage and
        // not from a tap.
        android.content.SharedPreferences prefs = ((unnamed.PreferencesEntryPoint) unnamed.EntryPoints.get(RuntimeEnvironment.getApplication(),
                unnamed.PreferencesEntryPoint.class)).sharedPreferences();
        prefs.edit().putString("background_effect", "Bubble").commit();
        MainComposeActivity activity = ThemeRoutesTest.open("exampleapp://style_keyboard/tab/2");
        SemanticsNode bubble = ThemeRoutesTest.await(activity, "Bubble");
        assertNotNull(bubble);
        // getOrNull gives null when a node has no Selected property; Bubble must carry true and
        // Cube false, so only the stored effect is marked.
        assertTrue(SemanticsConfigurationKt.getOrNull(bubble.getConfig(), SemanticsProperties.INSTANCE.getSelected()));
        assertFalse(SemanticsConfigurationKt.getOrNull(HomeScreenTest.find(activity.getWindow().getDecorView(), "Cube").getConfig(),
                SemanticsProperties.INSTANCE.getSelected()));
    }
}
