/*
 * Animates a stroked, anti-aliased circle centred on startValue and endValue whose radius falls
 * from 50 dp times scale to 0 while its alpha falls from 240 to 0. createValueHolders,
 * createInterpolator and getDuration describe the animation, each frame onAnimationUpdate copies
 * the two values into radius and paint, and draw paints them; onReset picks the stroke colour and
 * onStop ends repeating.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import kotlin.collections.CollectionsKt;

/**
 * A ring around the touch point that shrinks onto it and fades (the ten-ring touch). Bit 0 of
 * flags selects the default scale, bit 1 turns repeating off.
 */
public final class ShrinkEffect extends AnimatedShape {
    public final float scale;
    public boolean loopInfinitely;
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public final Paint paint = new Paint(1);
    public final PropertyValuesHolder radiusHolder;
    public final PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofInt("alpha", 240, 0);
    public float radius;

    /**
     * Flags 3 force scale 1 and turn repeating off, while flags 0 keep the given scale and repeat.
     */
    public ShrinkEffect(int flags, float scale) {
        super();
        if ((flags & 1) != 0) {
            scale = 1f;
        }
        this.scale = scale;
        this.loopInfinitely = (flags & 2) == 0;
        // With scale 2 the ring starts at twice 50 dp, and the stroke below is twice 2 dp.
        this.radiusHolder = PropertyValuesHolder.ofFloat("radius", DensityUtils.dpToPx(50f) * scale, 0f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dpToPx(2f) * scale);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawCircle(startValue, endValue, radius, paint);
    }

    @Override
    public final Interpolator createInterpolator() {
        return interpolator;
    }

    @Override
    public final long getDuration() {
        // A larger scale runs faster: scale 2 gives 250 ms and scale 1 gives 500 ms, while scale 0
        // gives infinity, which the cast turns into Long.MAX_VALUE.
        return (long) (500f / scale);
    }

    @Override
    public final PropertyValuesHolder[] createValueHolders() {
        return new PropertyValuesHolder[]{alphaHolder, radiusHolder};
    }

    @Override
    public final AnimationType getBlobType() {
        return AnimationType.TenRingTouch;
    }

    @Override
    public final boolean isRepeating() {
        return loopInfinitely;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The keys must match the holders' property names, because an unknown key gives null and
        // the unboxing throws.
        radius = (Float) animator.getAnimatedValue("radius");
        paint.setAlpha((Integer) animator.getAnimatedValue("alpha"));
    }

    @Override
    public final void onReset() {
        // CollectionsKt.first throws when colors is empty.
        paint.setColor(((Number) CollectionsKt.first(colors)).intValue());
    }

    @Override
    public final void onStop() {
        loopInfinitely = false;
    }
}
