package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView;
import com.android.inputmethod.keyboard.gif.GifKeyboardView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        ime = Robolectric.buildService(LatinIME.class).create().get();
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        EditorInfo editorInfo = new EditorInfo();
        InputConnection ic = editor.onCreateInputConnection(editorInfo);
        InputMethod im = (InputMethod) ime.onCreateInputMethodInterface();
        im.bindInput(new InputBinding(ic, null, 0, 0));
        im.startInput(ic, editorInfo);
        inputView = ime.onCreateInputView();
        ime.setInputView(inputView);
        ime.onStartInputView(editorInfo, false);
    }

    @Test
    public void theToolbarsClipboardButtonOpensTheClipboardPanel() throws InterruptedException {
        LatinIMETest.syncThemes();
        startInput();
        View toolbar = inputView.findViewById(R.id.toolbar);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        toolbar.findViewById(128).performClick();
        ClipboardKeyboardView clipboard = null;
        for (Object panel : KeyboardViewController.INSTANCE.keyboardViews) {
            if (panel instanceof ClipboardKeyboardView) clipboard = (ClipboardKeyboardView) panel;
        }
        assertEquals(View.VISIBLE, clipboard.getVisibility());
        assertEquals(View.GONE, inputView.findViewById(R.id.main_keyboard_frame).getVisibility());
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals(View.VISIBLE, inputView.findViewById(R.id.toolbar_clipboard_view).getVisibility());
    }

    @Test
    public void theSearchToolbarOverAPanelSwitchesToAnotherPanel() throws InterruptedException {
        LatinIMETest.syncThemes();
        startInput();
        inputView.findViewById(R.id.toolbar).findViewById(2).performClick();
        View searchToolbar = inputView.findViewById(R.id.toolbarSearchView);
        assertEquals(View.VISIBLE, searchToolbar.getVisibility());
        searchToolbar.findViewById(4).performClick();
        GifKeyboardView gif = null;
        for (Object panel : KeyboardViewController.INSTANCE.keyboardViews) {
            if (panel instanceof GifKeyboardView) gif = (GifKeyboardView) panel;
        }
        assertEquals(View.VISIBLE, gif.getVisibility());
        assertEquals(View.VISIBLE, searchToolbar.getVisibility());
    }

    @Test
    public void aKeyboardStartedBeforeTheAppWasOpenedHasItsPresetTheme() {
        startInput();
        assertEquals("Classic", ((KeyboardTheme2) KeyboardViewController.INSTANCE.currentTheme).name);
        MainKeyboardView keyboardView = inputView.findViewById(R.id.keyboard_view);
        assertTrue(keyboardView.getKeyboard().getKey('a') != null);
    }
}
