package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * Draws the keys of a KeyboardModel and turns a touch into the code of the key under it: the key
 * is chosen where the finger goes down and sent to the listener where it goes up, if it is still
 * on that key.
 */
public abstract class BaseKeyboardView extends View {
    public KeyboardModel keyboard;
    public final KeyboardDrawParams drawParams = new KeyboardDrawParams();
    public KeyboardActionListener keyboardActionListener;
    public KeyboardKey pressedKey;
    public final Paint keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF keyRect = new RectF();

    public BaseKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = context.getResources();
        drawParams.keyboardColor = res.getColor(R.color.keyboard_background, null);
        drawParams.keyColor = res.getColor(R.color.key_background, null);
        drawParams.functionalKeyColor = res.getColor(R.color.key_functional_background, null);
        drawParams.pressedKeyColor = res.getColor(R.color.key_pressed_background, null);
        drawParams.labelColor = res.getColor(R.color.key_label, null);
        drawParams.labelSize = res.getDimension(R.dimen.key_label_size);
        drawParams.keyGap = res.getDimension(R.dimen.key_gap);
        drawParams.keyRadius = res.getDimension(R.dimen.key_radius);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public KeyboardModel getKeyboard() {
        return keyboard;
    }

    public void setKeyboard(KeyboardModel keyboard) {
        this.keyboard = keyboard;
        this.pressedKey = null;
        requestLayout();
        invalidate();
    }

    public void setKeyboardActionListener(KeyboardActionListener listener) {
        this.keyboardActionListener = listener;
    }

    public void setHardwareAcceleratedDrawingEnabled(boolean enabled) {
        setLayerType(enabled ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, null);
    }

    public void invalidateKey(KeyboardKey key) {
        invalidate(key.bounds);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (keyboard == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(keyboard.width + getPaddingLeft() + getPaddingRight(),
                keyboard.height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(drawParams.keyboardColor);
        if (keyboard == null) {
            return;
        }
        float gap = drawParams.keyGap;
        labelPaint.setColor(drawParams.labelColor);
        for (KeyboardKey key : keyboard.keys) {
            if (key == pressedKey) {
                keyPaint.setColor(drawParams.pressedKeyColor);
            } else {
                keyPaint.setColor(key.isModifier() ? drawParams.functionalKeyColor : drawParams.keyColor);
            }
            keyRect.set(key.bounds.left + gap, key.bounds.top + gap, key.bounds.right - gap, key.bounds.bottom - gap);
            canvas.drawRoundRect(keyRect, drawParams.keyRadius, drawParams.keyRadius, keyPaint);
            if (key.label.length() > 0) {
                labelPaint.setTextSize(key.label.length() > 1 ? drawParams.labelSize * 0.6f : drawParams.labelSize);
                float baseline = keyRect.centerY() - (labelPaint.descent() + labelPaint.ascent()) / 2;
                canvas.drawText(key.label, keyRect.centerX(), baseline, labelPaint);
            }
        }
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
                invalidate();
                return true;
            case MotionEvent.ACTION_UP: {
                KeyboardKey key = pressedKey;
                if (key != null) key.pressed = false;
                pressedKey = null;
                invalidate();
                if (key != null && key.enabled && key == keyboard.getKeyAt(x, y) && keyboardActionListener != null) {
                    keyboardActionListener.onCodeInput(key.code, x, y, false);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                if (pressedKey != null) pressedKey.pressed = false;
                pressedKey = null;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
