/*
 * Starts the keyboard service on a plain editor and checks that each toolbar input code brings up
 * its panel and that the panels show their loaded items, with uncaught exceptions on the test
 * thread collected and required to be none. The static open and waitFor helpers are shared with
 * PanelUseTest. The open helper sends a code, drains the main looper and scans the controller's
 * keyboard views for a visible instance of the wanted class. The waitFor helper polls a condition
 * with sleeps and looper drains for about five seconds at most.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView;
import com.android.inputmethod.keyboard.emoji.EmojiPalettesView;
import com.android.inputmethod.keyboard.gif.GifKeyboardView;
import com.android.inputmethod.keyboard.searchResult.SearchResultView;
import com.android.inputmethod.keyboard.sticker.StickerKeyboardView;
import com.android.inputmethod.keyboard.textArt.TextArtKeyboardView;
import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.KeyboardViewController;
import unnamed.TabItem;

/** The toolbar's codes open the keyboard's panels, which show their items. */
@RunWith(RobolectricTestRunner.class)
public class PanelsTest {
    private LatinIME ime;

    @Test
    public void eachToolbarCodeOpensItsPanelWithItsItems() throws InterruptedException {
        List<Throwable> crashes = new ArrayList<>();
        // Records any uncaught exception reported for the test thread; the last assertion requires
        // the list to be empty.
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        LatinIMETest.syncThemes();
        ime = LatinIMETest.startInput(new EditText(RuntimeEnvironment.getApplication()));
        View inputView = KeyboardViewController.INSTANCE.inputView;

        // Each call fails unless its panel class is visible after the code: -11 emoji, -17 GIF,
        // -19 clipboard.
        open(-11, EmojiPalettesView.class);
        open(-17, GifKeyboardView.class);
        open(-19, ClipboardKeyboardView.class);

        // Search (-18) shows the results under the search toolbar; a query becomes the GIF grid's content.
        ime.onCodeInput(-18, -1, -1, false);
        ShadowLooper.idleMainLooper();
        SearchResultView search = inputView.findViewById(R.id.fl_search_result);
        assertEquals(View.VISIBLE, search.getVisibility());
        // Emitting straight into the view's search flow, then idling, makes the query the grid's
        // search content.
        search.searchEvents.tryEmit("cat");
        ShadowLooper.idleMainLooper();
        assertEquals("cat", search.binding.gridView.getContent().getSearchQuery());

        TextArtKeyboardView textArt = open(-22, TextArtKeyboardView.class);
        waitFor(() -> textArt.getPagerAdapter().getItemCount() == 1);
        // The first category's first item is "(^_^)".
        assertEquals("(^_^)", ((TextArtCategory) textArt.getPagerAdapter().listDiffer.getCurrentList().get(0)).getItems().get(0).getContent());
        // A tap on a category's tab shows its page and marks the tab.
        TextArtCategory kaomoji = (TextArtCategory) textArt.getPagerAdapter().listDiffer.getCurrentList().get(0);
        // A second category reusing the first's items and icon gives the tabs a position 1 to
        // click.
        List<Object> categories = Arrays.asList(kaomoji, new TextArtCategory("More", kaomoji.getItems(), kaomoji.getTabIcon()));
        textArt.getPagerAdapter().submitItems(categories);
        textArt.getTabAdapter().submitItems(categories);
        waitFor(() -> textArt.getPagerAdapter().getItemCount() == 2 && textArt.getTabAdapter().getItemCount() == 2);
        // Creating and binding a holder for position 1 directly gives a clickable tab without
        // laying the tab list out.
        RecyclerView.ViewHolder tab = textArt.getTabAdapter().createViewHolder(textArt.binding.rvCategories, 0);
        textArt.getTabAdapter().bindViewHolder(tab, 1);
        tab.itemView.performClick();
        // The click moves the pager to page 1 and records 1 as the selected tab.
        assertEquals(1, textArt.binding.viewPager.getCurrentItem());
        assertEquals(1, textArt.getTabAdapter().selectedIndex);

        StickerKeyboardView sticker = open(-21, StickerKeyboardView.class);
        waitFor(() -> sticker.getPagerAdapter().getItemCount() == 1);
        // The single pack is "Basic" with two items, the second a path to a file on disk.
        TabItem pack = sticker.getPagerAdapter().items.get(0);
        assertEquals("Basic", pack.name);
        assertEquals(2, pack.items.size());
        assertTrue(new File((String) pack.items.get(1)).isFile());
        assertEquals(new ArrayList<>(), crashes);
    }

    private <T extends View> T open(int code, Class<T> panelClass) {
        return open(ime, code, panelClass);
    }

    /** Sends the code (none for 0) and returns the panel shown. */
    static <T extends View> T open(LatinIME ime, int code, Class<T> panelClass) {
        // Code 0 skips sending, for a panel already opened by a toolbar click.
        if (code != 0) {
            ime.onCodeInput(code, -1, -1, false);
        }
        ShadowLooper.idleMainLooper();
        // Returns the first visible match, so a hidden instance of the same class is passed over.
        for (Object panel : KeyboardViewController.INSTANCE.keyboardViews) {
            if (panelClass.isInstance(panel) && ((View) panel).getVisibility() == View.VISIBLE) {
                return panelClass.cast(panel);
            }
        }
        throw new AssertionError(panelClass.getSimpleName() + " is not shown");
    }

    /** The panels read their lists on the IO dispatcher and show them on the main thread. */
    static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds; the final check fails the test on
        // timeout.
        for (int i = 0; i < 100 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shown.getAsBoolean());
    }
}
