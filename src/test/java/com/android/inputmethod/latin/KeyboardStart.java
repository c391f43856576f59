package com.android.inputmethod.latin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.KeyboardKey;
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
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        EditorInfo editorInfo = new EditorInfo();
        InputConnection ic = editor.onCreateInputConnection(editorInfo);
        InputMethod inputMethod = (InputMethod) ime.onCreateInputMethodInterface();
        inputMethod.bindInput(new InputBinding(ic, null, 0, 0));
        inputMethod.startInput(ic, editorInfo);
        View inputView = ime.onCreateInputView();
        ime.setInputView(inputView);
        ime.onStartInputView(editorInfo, false);
        int width = ime.getResources().getDisplayMetrics().widthPixels;
        inputView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inputView.layout(0, 0, inputView.getMeasuredWidth(), inputView.getMeasuredHeight());
        MainKeyboardView keyboardView = inputView.findViewById(R.id.keyboard_view);
        for (int code : new int[] {KeyboardLayoutSwitcher.CODE_SHIFT, 'H', 'e', 'l', 'l', 'o', ' '}) {
            KeyboardKey key = keyboardView.getKeyboard().getKey(code);
            long now = SystemClock.uptimeMillis();
            float x = key.bounds.exactCenterX();
            float y = key.bounds.exactCenterY();
            keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        }
        System.out.println("Editor text: \"" + editor.getText() + "\"");
        Bitmap bitmap = Bitmap.createBitmap(inputView.getWidth(), inputView.getHeight(), Bitmap.Config.ARGB_8888);
        inputView.draw(new Canvas(bitmap));
        File png = new File("target/keyboard.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Keyboard picture: " + png.getAbsolutePath());
    }
}
