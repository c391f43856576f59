/*
 * Drives the keyboard service under Robolectric against an editor that accepts images, and checks
 * what the sticker, GIF and search panels send to that editor and how the toolbar switches and
 * reorders. Each test first calls startInput, which clears the file provider's root cache, builds
 * the editor whose receive-content listener collects URIs into received, and starts the service on
 * it. Panels are then opened by input codes through the shared open helper. The waitFor helper
 * polls, sleeping and draining the main looper until a condition holds. The GIF test serves its
 * index and files from a local HTTP server whose address becomes the GIF SDK's base URL before
 * input starts.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.gif.GifKeyboardView;
import com.android.inputmethod.keyboard.searchResult.SearchResultView;
import com.android.inputmethod.keyboard.sticker.StickerKeyboardView;
import com.android.inputmethod.keyboard.toolbar.ToolbarView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.giphy.sdk.ui.Giphy;
import com.giphy.sdk.ui.views.GiphyGridView;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.KeyboardViewController;
import unnamed.ToolbarController;

/** What the panels send to the editor, and the toolbar around them, from the service's start. */
@RunWith(RobolectricTestRunner.class)
public class PanelUseTest {
    /**
     * Three entries served as index.json, chosen for the lists the GIF test expects: the "Happy"
     * category gives cat1 and dog1, the query "cat" gives cat1 and cat2, and "zebra" matches no
     * title.
     */
    private static final String GIF_INDEX = "[{\"id\": \"cat1\", \"title\": \"Happy cat\", \"url\": \"cat1.gif\"},"
            + " {\"id\": \"cat2\", \"title\": \"Sleepy cat\", \"url\": \"cat2.gif\"},"
            + " {\"id\": \"dog1\", \"title\": \"Happy dog\", \"url\": \"dog1.gif\"}]";
    /**
     * Holds the first clip item's URI of each payload the editor accepts, in arrival order;
     * nothing clears it within a test, so counts include every send since the test began.
     */
    private final List<Uri> received = new ArrayList<>();
    /**
     * Service from the latest startInput; a second call replaces it.
     */
    private LatinIME ime;

    /** Starts input on an editor that takes images, as a messaging app's field does. */
    private void startInput() throws Exception {
        // The FileProvider keeps the roots it read, whose folders each test gets anew.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache is a private static field, so reflection must open it before get(null) reads
        // the shared map.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        editor.setOnReceiveContentListener(new String[]{"image/*"}, (view, payload) -> {
            received.add(payload.getClip().getItemAt(0).getUri());
            return null;
        });
        LatinIMETest.syncThemes();
        ime = LatinIMETest.startInput(editor);
    }

    @Test
    public void aTappedStickerIsSentToTheEditor() throws Exception {
        startInput();
        // Code -21 brings up the sticker panel; open fails the test if that panel is not visible
        // afterwards.
        StickerKeyboardView sticker = open(-21, StickerKeyboardView.class);
        // The pager fills asynchronously; one page means the single sticker pack has loaded.
        waitFor(() -> sticker.getPagerAdapter().getItemCount() == 1);
        waitFor(() -> {
            // Each poll lays the input view out again so the grid can attach cells; the wait ends
            // once two are attached.
            layOut();
            RecyclerView grid = sticker.findViewById(R.id.recyclerView);
            return grid != null && grid.getChildCount() == 2;
        });
        ((RecyclerView) sticker.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        assertEquals(1, received.size());
        // The URI comes from the app's file provider, whose authority is the package name plus
        // ".provider", and lies under the local_stickers root.
        assertEquals(ime.getPackageName() + ".provider", received.get(0).getAuthority());
        assertTrue(received.get(0).getPath().startsWith("/local_stickers/"));
    }

    @Test
    public void gifsServedHereAreListedByCategoryAndSearchAndThePickedOneIsSent() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress reads back for the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger searches = new AtomicInteger();
        server.createContext("/gifs/", exchange -> {
            // Strips the context prefix, so a request for /gifs/cat2.gif gives the name
            // "cat2.gif".
            String name = exchange.getRequestURI().getPath().substring("/gifs/".length());
            // Any name other than index.json gets "GIF89a " plus its name as body, so a saved
            // file's content shows which GIF was fetched.
            byte[] body = (name.equals("index.json") ? GIF_INDEX : "GIF89a " + name).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // Counted only after the body is written and the exchange closed, so a rise in the
            // count means a full index went out.
            if (name.equals("index.json")) {
                searches.incrementAndGet();
            }
        });
        server.start();
        try {
            // Set before input starts so every GIF request the service makes goes to this server.
            Giphy.INSTANCE.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/gifs/";
            startInput();
            // The GIF panel opens on its first category, "Happy".
            GifKeyboardView gifPanel = open(-17, GifKeyboardView.class);
            // Waits for exactly the ids of the two "Happy" entries, in index order.
            waitFor(() -> gifIds(gifPanel.giphyGridView).equals(List.of("cat1", "dog1")));

            // Code -18 shows the search view; idling lets it attach before it is looked up.
            ime.onCodeInput(-18, -1, -1, false);
            ShadowLooper.idleMainLooper();
            SearchResultView search = KeyboardViewController.INSTANCE.inputView.findViewById(R.id.fl_search_result);
            // Each letter goes through onCodeInput as its char code, as a key press would.
            type("cat");
            waitFor(() -> gifIds(search.binding.gridView).equals(List.of("cat1", "cat2")));
            // Cell 1 is cat2; the download behind the click is asynchronous, hence the wait for
            // the editor to receive it.
            gifCells(search.binding.gridView).getChildAt(1).performClick();
            waitFor(() -> received.size() == 1);
            // The picked GIF is stored in the cache's gif_cache folder under its url name, and the
            // sent URI's path points there.
            File sent = new File(new File(ime.getCacheDir(), "gif_cache"), "cat2.gif");
            assertEquals("/gif_cache/cat2.gif", received.get(0).getPath());
            assertEquals("GIF89a cat2.gif", new String(Files.readAllBytes(sent.toPath()), StandardCharsets.UTF_8));

            // A word no GIF has lists none.
            ime.toolbarWindow.mToolbarSearchView2.binding.btnClear.performClick();
            // Snapshot so the wait below ends only after an index request for the new query, not
            // one left from "cat".
            int searchesBefore = searches.get();
            type("zebra");
            waitFor(() -> searches.get() > searchesBefore);
            // A fixed ten rounds of 50 ms, rather than waitFor, because an empty grid could also
            // appear briefly while results reload; the empty list is checked only after the whole
            // half second.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(List.of(), gifIds(search.binding.gridView));
        } finally {
            // Stops with no delay even when an assertion fails, so the port is released.
            server.stop(0);
        }
    }

    @Test
    public void leavingAPanelBringsBackTheMainToolbar() throws Exception {
        startInput();
        ToolbarController toolbar = ime.toolbarWindow;
        // Toolbar item 4 opens the GIF panel; open with code 0 sends nothing and only finds the
        // visible panel.
        toolbar.mToolbarView.findViewById(4).performClick();
        GifKeyboardView gifPanel = open(0, GifKeyboardView.class);
        // While a panel is open, the main toolbar gives way to the panel strip.
        assertToolbarShown(View.GONE, View.VISIBLE, View.GONE);
        gifPanel.findViewById(R.id.btnAlphabetKeyboard).performClick();
        ShadowLooper.idleMainLooper();
        assertToolbarShown(View.VISIBLE, View.GONE, View.GONE);

        // Item 128 opens the clipboard, which shows the clipboard header alone.
        toolbar.mToolbarView.findViewById(128).performClick();
        ShadowLooper.idleMainLooper();
        assertToolbarShown(View.GONE, View.GONE, View.VISIBLE);
        toolbar.mToolbarClipboard.binding.btnBack.performClick();
        ShadowLooper.idleMainLooper();
        assertToolbarShown(View.VISIBLE, View.GONE, View.GONE);
    }

    @Test
    public void aDraggedToolbarOrderIsKeptAfterTheInputRestarts() throws Exception {
        startInput();
        ToolbarView toolbar = ime.toolbarWindow.mToolbarView;
        // "More" opens the expanded toolbar; the emoji icon is dragged onto the sticker icon below.
        toolbar.findViewById(64).performClick();
        // Layout gives the icons real positions; the check below requires the sticker icon to lie
        // within the toolbar, or the drop point would miss it.
        layOut();
        View emoji = toolbar.findViewById(2);
        View sticker = toolbar.findViewById(8);
        assertTrue(sticker.getBottom() <= toolbar.getHeight());
        // Centre of each icon in the toolbar's coordinates; an icon at left 100 and width 40 gives
        // x 120.
        float fromX = emoji.getLeft() + emoji.getWidth() / 2f;
        float fromY = emoji.getTop() + emoji.getHeight() / 2f;
        float toX = sticker.getLeft() + sticker.getWidth() / 2f;
        float toY = sticker.getTop() + sticker.getHeight() / 2f;
        touch(toolbar, MotionEvent.ACTION_DOWN, fromX, fromY);
        // A move halfway between the two points lets the toolbar see motion between the press and
        // the drop.
        touch(toolbar, MotionEvent.ACTION_MOVE, fromX, (fromY + toY) / 2);
        touch(toolbar, MotionEvent.ACTION_MOVE, toX, toY);
        touch(toolbar, MotionEvent.ACTION_UP, toX, toY);
        ShadowLooper.idleMainLooper();

        // The order is read from the toolbar after a second startInput, so it must have been kept
        // across the restart.
        startInput();
        ToolbarView restarted = ime.toolbarWindow.mToolbarView;
        int[] ids = new int[restarted.getChildCount()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = restarted.getChildAt(i).getId();
        }
        // Expected child ids after the drop, with sticker's 8 first and emoji's 2 right after
        // More's 64.
        assertArrayEquals(new int[]{8, 128, 4, 32, 64, 2, 16384, 16, 2048}, ids);
    }

    /**
     * Compares three visibility constants, in order: main toolbar, panel strip and clipboard
     * header.
     */
    private void assertToolbarShown(int main, int panelStrip, int clipboardHeader) {
        ToolbarController toolbar = ime.toolbarWindow;
        assertEquals(main, toolbar.mToolbarView.getVisibility());
        assertEquals(panelStrip, toolbar.mToolbarSearchView.getVisibility());
        assertEquals(clipboardHeader, toolbar.mToolbarClipboard.getVisibility());
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, meta state 0, and the event goes straight to the
        // view's dispatch.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void type(String word) {
        for (char letter : word.toCharArray()) {
            ime.onCodeInput(letter, -1, -1, false);
        }
        // Idles once after the whole word, so work posted by the letters runs together.
        ShadowLooper.idleMainLooper();
    }

    /** The GIF grid's cells (the stand-in's grid in its scroll view). */
    private static ViewGroup gifCells(GiphyGridView grid) {
        return (ViewGroup) ((ViewGroup) grid.getChildAt(0)).getChildAt(0);
    }

    /**
     * Reads each cell's content description as its GIF id; an empty grid gives an empty list.
     */
    private static List<String> gifIds(GiphyGridView grid) {
        List<String> ids = new ArrayList<>();
        ViewGroup cells = gifCells(grid);
        for (int i = 0; i < cells.getChildCount(); i++) {
            ids.add(cells.getChildAt(i).getContentDescription().toString());
        }
        return ids;
    }

    /** Lays the input view out as its window does, at most the screen's height. */
    private void layOut() {
        View inputView = KeyboardViewController.INSTANCE.inputView;
        DisplayMetrics screen = ime.getResources().getDisplayMetrics();
        // Width fixed to the screen and height at most the screen's, so content taller than the
        // screen is measured down to it.
        inputView.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
        inputView.layout(0, 0, inputView.getMeasuredWidth(), inputView.getMeasuredHeight());
    }

    private <T extends View> T open(int code, Class<T> panelClass) {
        // Delegates to the shared helper with this test's service.
        return PanelsTest.open(ime, code, panelClass);
    }

    private static void waitFor(BooleanSupplier shown) throws Exception {
        PanelsTest.waitFor(shown);
    }
}
