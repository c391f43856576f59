/*
 * Drives LatinIME through LatinIMETest's helpers and writes two lines to standard output: the
 * editor's text and the picture's absolute path. Native graphics mode makes the input view draw
 * real pixels into the bitmap. The bitmap is sized from the layout showInputView already did, so
 * drawing comes after both layout and the touches.
 */
package com.android.inputmethod.latin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import unnamed.KeyboardViewController;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.KeyboardLayoutSwitcher;

/**
 * The keyboard's start command (README): runs LatinIME as Android runs an input method, types
 * "Hello " by touching the keys, prints the editor's text and saves target/keyboard.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardStart {
    @Test
    public void run() throws Exception {
        LatinIMETest.syncThemes();
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = LatinIMETest.startInput(editor);
        View inputView = KeyboardViewController.INSTANCE.inputView;
        MainKeyboardView keyboardView = inputView.findViewById(R.id.keyboard_view);
        // Shift comes first so that the next key is found as the capital 'H'. The other codes are
        // the characters themselves, and the last one is the space.
        for (int code : new int[] {KeyboardLayoutSwitcher.CODE_SHIFT, 'H', 'e', 'l', 'l', 'o', ' '}) {
            LatinIMETest.touch(keyboardView, code);
        }
        System.out.println("Editor text: \"" + editor.getText() + "\"");
        Bitmap bitmap = Bitmap.createBitmap(inputView.getWidth(), inputView.getHeight(), Bitmap.Config.ARGB_8888);
        inputView.draw(new Canvas(bitmap));
        // The path is relative, so the file goes under target in the working directory the test
        // runs from. FileOutputStream needs that directory to exist.
        File png = new File("target/keyboard.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Keyboard picture: " + png.getAbsolutePath());
    }
}
