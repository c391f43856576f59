/*
 * Draws a key preview: a background fill, then the current AnimatedShape effect while its animator
 * runs, then a rounded button centred in the view showing the letter "A", shifted, rotated or
 * scaled by the current KeyTouchAnimation's value. updateLayout sizes the button and text from the
 * view size and isSmall, and onLayout calls it before restarting the effect at the view centre.
 * The effect's animators start on attach and in setEffect, and it is stopped on detach and before
 * being replaced. setKeyTouchAnimation ends the previous animation and must run on the main
 * looper.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AndroidRuntimeException;
import android.widget.FrameLayout;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

public final class EffectPreviewView extends FrameLayout {
    /**
     * Rebuilt by updateLayout, which onLayout calls, so onDraw relies on a layout pass having
     * happened before it draws.
     */
    public StaticLayout previewTextLayout;
    public boolean isSmall;
    /**
     * Drawn behind the button, and only while its main animator is running.
     */
    public AnimatedShape effect;
    /**
     * Given to every effect passed to setEffect as its updateListener.
     */
    public final AnimationUpdateListener effectListener;
    /**
     * Kept at the origin; onDraw centres it with a translate. It is 64 by 80 dp until updateLayout
     * makes it square.
     */
    public final RectF buttonRect;
    public KeyTouchAnimation keyTouchAnimation;
    /**
     * Replaced in the constructor by the light-theme resource colours.
     */
    public int previewBackgroundColor = -16777216;
    public int previewTextColor = -16777216;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint buttonPaint = new Paint(1);
    public final Paint backgroundPaint = new Paint(1);
    public final TextPaint textPaint = new TextPaint(1);

    public EffectPreviewView(Context context) {
        super(context, null);
        new Paint(1);
        effectListener = new AnimationUpdateListener(this, (byte) 1);
        // ViewGroups skip onDraw by default, so without this the preview would not be painted.
        setWillNotDraw(false);
        buttonRect = new RectF(0, 0, FloatBoxer.dpToPx(64f),
                FloatBoxer.dpToPx(80f));

        previewBackgroundColor = getContext().getColor(R.color.effect_preview_background_color_light);
        previewTextColor = getContext().getColor(R.color.effect_preview_text_color_light);
        buttonPaint.setColor(getContext().getColor(R.color.effect_preview_button_color_light));
        // Soft shadow with a 3 dp blur radius, offset 2 dp downward.
        buttonPaint.setShadowLayer(FloatBoxer.dpToPx( 3f),
                0, FloatBoxer.dpToPx(2f),
                getContext().getColor(R.color.black_a50));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(previewBackgroundColor);
        textPaint.setColor(previewTextColor);
    }

    public final void updateLayout() {
        // The button side is a fraction of the shorter view edge: a 300 by 200 view that is not
        // small gets a 0.6 * 200 = 120 px square.
        float size = isSmall ? .7f : .6f;
        size = Math.min(getWidth(), getHeight()) * size;
        buttonRect.set(0, 0, size, size);
        float textSize = FloatBoxer.dpToPx(isSmall ? 28f : 40f);
        textPaint.setTextSize(textSize);
        // The layout spans the full view width with centred text, so onDraw's text offset goes
        // negative. With a 120 px button and a 300 px view, textLeft = (120 - 300) / 2 = -90,
        // which puts the centred "A" over the button's middle.
        previewTextLayout = StaticLayout.Builder
                .obtain("A", 0, 1, textPaint, getWidth())
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
        invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the effect after reattachment; the secondary animator, if present, starts
        // before the main one.
        if (effect != null) {
            if (effect.secondaryAnimator != null) {
                effect.secondaryAnimator.start();
            }
            effect.animator.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (effect != null) {
            effect.stop();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getTag() instanceof String
                && ((String) getTag()).startsWith("debug")) {
            System.out.println();
        }
        canvas.drawPaint(backgroundPaint);
        // Drawn before the button so the effect appears behind it.
        if (effect != null && effect.animator.isRunning()) {
            effect.draw(canvas);
        }
        // Centres the button: a 300 by 200 view with a 120 px button gives left 90 and top 40.
        float left = (getMeasuredWidth() - buttonRect.width()) / 2f;
        float top = (getMeasuredHeight() - buttonRect.height()) / 2f;

        // Both saves are restored in finally blocks, so the touch transforms never leak into later
        // drawing, even if drawing throws.
        int checkpoint = canvas.save();
        canvas.translate(left, top);
        try {
            if (getTag() instanceof String
                    && ((String) getTag()).startsWith("debug")) {
                System.out.println();
            }
            // Rotates by value degrees around a point at 80% of the button width and half its
            // height.
            if (keyTouchAnimation instanceof TiltSensitivity) {
                TiltSensitivity touchAnimation = (TiltSensitivity) keyTouchAnimation;
                float pivotX = 0.8f * buttonRect.width();
                float pivotY = buttonRect.height() / 2f;
                canvas.rotate(touchAnimation.value, pivotX, pivotY);

            } else if (keyTouchAnimation instanceof WobbleTouchAnimation) {
                WobbleTouchAnimation touchAnimation = (WobbleTouchAnimation) keyTouchAnimation;
                // Offsets by value * 5 dp along angle in radians. A value of 1 with angle 0 moves
                // the button 5 dp right.
                left = (float) (touchAnimation.value
                        * Math.cos(touchAnimation.angle) * FloatBoxer.dpToPx(5f))
                ;
                top = (float) (touchAnimation.value
                        * Math.sin(touchAnimation.angle) * FloatBoxer.dpToPx(5f)
                );
                canvas.translate(left, top);
            }
            else if (keyTouchAnimation instanceof DepressTouchAnimation
                    || keyTouchAnimation instanceof RaiseTouchAnimation) {
                // Shifts the button vertically by value * 10 dp, downward for positive values.
                float translateY = keyTouchAnimation.value * FloatBoxer.dpToPx(10f);
                canvas.translate(0, translateY);
            }
            else if (keyTouchAnimation instanceof ScaleUpTouchAnimation
                    || keyTouchAnimation instanceof ScaleDownTouchAnimation) {

                if (getTag() instanceof String
                        && ((String) getTag()).startsWith("debug")) {
                    System.out.println();
                }
                KeyTouchAnimation touchAnim = this.keyTouchAnimation;
                // The value is the scale factor itself, applied about the button centre, so 1
                // leaves the size unchanged.
                float scale = touchAnim.value;
                float sx = scale, sy = scale;
                float pivotX = this.buttonRect.width() / 2f;
                float pivotY = this.buttonRect.height() / 2f;
                canvas.scale(sx, sy, pivotX, pivotY);
            }

            if (getTag() instanceof String
                    && ((String) getTag()).startsWith("debug")) {
                System.out.println();
            }
            canvas.drawRoundRect(buttonRect,
                    FloatBoxer.dpToPx(6f),
                    FloatBoxer.dpToPx(6f),
                    buttonPaint);
            float textLeft = (buttonRect.width() - previewTextLayout.getWidth()) / 2f;
            float textTop = (buttonRect.height() - previewTextLayout.getHeight()) / 2f;
            int textSaved = canvas.save();
            canvas.translate(textLeft, textTop);
            try {
                previewTextLayout.draw(canvas);
            } finally {
                canvas.restoreToCount(textSaved);
            }
        } finally {
            canvas.restoreToCount(checkpoint);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout pass resizes the button and text, then stops the effect and starts it again
        // at the new centre and size.
        updateLayout();
        if (effect != null) {
            effect.stop();
            effect.start(getMeasuredWidth() / 2f,
                    getMeasuredHeight() / 2f,
                    getWidth(), getHeight(),
                    new LayoutCallback(this, (byte) 0));
        }
    }

    public final void setEffect(AnimatedShape effect) {
        if (this.effect != null) {
            this.effect.stop();
        }
        this.effect = effect;
        // The argument must be non-null, because it is dereferenced here.
        this.effect.updateListener = this.effectListener;
        this.effect.start(getMeasuredWidth() / 2f,
                getMeasuredHeight() / 2f,
                getWidth(), getHeight(),
                new LayoutCallback(this, (byte) 1));
        if (this.effect != null) {
            if (this.effect.secondaryAnimator != null) {
                this.effect.secondaryAnimator.start();
            }
            this.effect.animator.start();
        }
    }

    public final void setIsSmall(boolean isSmall) {
        // Rebuilds the layout only when the flag actually changes.
        if (isSmall != this.isSmall) {
            this.isSmall = isSmall;
            updateLayout();
        }
    }

    public final void setKeyTouchAnimation(KeyTouchAnimation keyTouchAnimation) {
        if (this.keyTouchAnimation != null) {
            AnimatorHandle animation = this.keyTouchAnimation.animation;
            animation.getClass();
            // Checked only when a previous animation exists. If this throws, the field keeps the
            // old animation.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new AndroidRuntimeException(
                        "Animations may only be canceled on the main thread");
            }
            if (animation.running) {
                animation.end();
            }
        }
        // The new animation is not started here; onDraw only reads its value.
        this.keyTouchAnimation = keyTouchAnimation;
    }

    /**
     * The colour setters update paints only, without invalidate, so the change appears on the next
     * redraw.
     */
    public final void setPreviewBackgroundColor(int color) {
        previewBackgroundColor = color;
        backgroundPaint.setColor(previewBackgroundColor);
    }

    public final void setPreviewButtonColor(int color) {
        buttonPaint.setColor(color);
    }

    public final void setPreviewTextColor(int color) {
        previewTextColor = color;
        textPaint.setColor(previewTextColor);
    }
}
