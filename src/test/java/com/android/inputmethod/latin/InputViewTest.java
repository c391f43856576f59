/*
 * Robolectric tests of the input view LatinIME builds. Toolbar buttons switch between the main
 * keyboard and panels, a new input view detaches and destroys the old panels, the toolbar follows
 * an icon order stored in shared preferences, and the keyboard starts with a theme. Each test
 * starts input through LatinIMETest.startInput and then reads the views
 * KeyboardViewController.INSTANCE holds.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.keyboard.emoji.EmojiPalettesView;
import com.android.inputmethod.keyboard.gif.GifKeyboardView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.KeyboardTheme2;
import unnamed.KeyboardViewController;

/** The input view's toolbar and the keyboard's theme. */
@RunWith(RobolectricTestRunner.class)
public class InputViewTest {
    private LatinIME ime;
    private View inputView;

    private void startInput() {
        ime = LatinIMETest.startInput(new EditText(RuntimeEnvironment.getApplication()));
        inputView = KeyboardViewController.INSTANCE.inputView;
    }

    /**
     * Returns the first of the controller's keyboard views that is an instance of the class, or
     * null. Callers use the result directly, so a missing panel fails the test with an exception.
     */
    private static View panel(Class<?> type) {
        for (Object panel : KeyboardViewController.INSTANCE.keyboardViews) {
            if (type.isInstance(panel)) return (View) panel;
        }
        return null;
    }

    @Test
    public void theToolbarsButtonsOpenTheirPanels() throws InterruptedException {
        LatinIMETest.syncThemes();
        startInput();
        View toolbar = inputView.findViewById(R.id.toolbar);
        View searchToolbar = inputView.findViewById(R.id.toolbarSearchView);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        // Toolbar buttons are found by numeric id. Clicking id 2 is expected to show the emoji
        // panel, hide the main keyboard frame and replace the toolbar with the search toolbar.
        toolbar.findViewById(2).performClick();
        assertEquals(View.VISIBLE, panel(EmojiPalettesView.class).getVisibility());
        assertEquals(View.GONE, inputView.findViewById(R.id.main_keyboard_frame).getVisibility());
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals(View.VISIBLE, searchToolbar.getVisibility());
        // The search toolbar over a panel switches to another panel.
        searchToolbar.findViewById(4).performClick();
        assertEquals(View.VISIBLE, panel(GifKeyboardView.class).getVisibility());
        assertEquals(View.GONE, panel(EmojiPalettesView.class).getVisibility());
    }

    @Test
    public void aNewInputViewStopsAndDetachesTheOldPanels() {
        startInput();
        // PanelsTest.open with code -17 yields the GIF panel, whose parent and lifecycle are
        // checked after the view is replaced.
        GifKeyboardView gif = PanelsTest.open(ime, -17, GifKeyboardView.class);
        // Replacing the input view is expected to remove the old panel from its parent and move
        // its lifecycle to DESTROYED.
        ime.setInputView(ime.onCreateInputView());
        assertEquals(null, gif.getParent());
        assertEquals(Lifecycle.State.DESTROYED, gif.getLifecycle().getCurrentState());
    }

    @Test
    public void theToolbarKeepsTheIconOrderOfTheSettings() {
        // The setting lists button ids in display order, separated by '|'. commit writes it before
        // input starts, so the toolbar is built from it.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.dalriro.keyboard.theme.leds.keyscafe", 0).edit()
                .putString("toolbar_icons", "128|2|4|32|8|16384|16|2048").commit();
        startInput();
        ViewGroup toolbar = inputView.findViewById(R.id.toolbar);
        // Child 0 follows the first stored id, 128. Child 4 is expected to be 64, an id absent
        // from the stored list, whose fifth entry is 8. So the toolbar is expected to place
        // buttons beyond the stored list, not copy the list one to one.
        assertEquals(128, toolbar.getChildAt(0).getId());
        assertEquals(64, toolbar.getChildAt(4).getId());
    }

    @Test
    public void aKeyboardStartedBeforeTheAppWasOpenedHasItsPresetTheme() {
        // No theme sync runs here, so the theme table is as it is before the app was ever opened.
        // The theme is still expected to be Classic, and the layout must have an 'a' key.
        startInput();
        assertEquals("Classic", ((KeyboardTheme2) KeyboardViewController.INSTANCE.currentTheme).name);
        MainKeyboardView keyboardView = inputView.findViewById(R.id.keyboard_view);
        assertTrue(keyboardView.getKeyboard().getKey('a') != null);
    }
}
