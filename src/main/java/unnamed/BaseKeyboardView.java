package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * Turns a touch on the keys a KeyboardViewHost draws into the code of the key under it: the key
 * is chosen where the finger goes down and sent to the listener where it goes up, if it is still
 * on that key.
 */
public abstract class BaseKeyboardView extends KeyboardViewHost {
    public KeyboardActionListener keyboardActionListener;
    public KeyboardKey pressedKey;

    public BaseKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The panels (the emoji view) take the keyboard's colour from here.
        keyDrawParams.keyboardColor = context.getResources().getColor(R.color.keyboard_background, null);
    }

    @Override
    public void setKeyboard(KeyboardModel keyboard) {
        this.pressedKey = null;
        super.setKeyboard(keyboard);
    }

    public void setKeyboardActionListener(KeyboardActionListener listener) {
        this.keyboardActionListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (keyboard == null) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedKey = keyboard.getKeyAt(x, y);
                if (pressedKey != null) pressedKey.pressed = true;
                invalidateKey(pressedKey);
                return true;
            case MotionEvent.ACTION_UP: {
                KeyboardKey key = pressedKey;
                if (key != null) key.pressed = false;
                pressedKey = null;
                invalidateKey(key);
                if (key != null && key.enabled && key == keyboard.getKeyAt(x, y) && keyboardActionListener != null) {
                    keyboardActionListener.onCodeInput(key.code, x, y, false);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                if (pressedKey != null) pressedKey.pressed = false;
                invalidateKey(pressedKey);
                pressedKey = null;
                return true;
            default:
                return true;
        }
    }
}
