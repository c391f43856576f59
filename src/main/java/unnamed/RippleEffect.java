/*
 * Draws one circle that expands and fades for a touch animation. createValueHolders names a
 * "radius" and an "alpha" track; onAnimationUpdate reads them back from the animator into radius
 * and the paint, and draw then paints with those values. onReset colours the paint before a run,
 * and onStop clears the repeat flag so that isRepeating reports false from then on.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import kotlin.collections.CollectionsKt;

/**
 * A circle that grows from the touch point and fades: kind 1 a ring (the neon touch), kind 0 a
 * filled circle. Bit 1 of flags turns repeating off.
 */
public final class RippleEffect extends AnimatedShape {
    public final float scale;
    public final byte kind;
    public boolean loopInfinitely;
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator();
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle's edge.
     */
    public final Paint paint = new Paint(1);
    public final PropertyValuesHolder radiusHolder;
    public final PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofInt("alpha", 240, 0);
    public float radius;

    public RippleEffect(float scale, int flags, byte kind) {
        super();
        this.scale = scale;
        this.kind = kind;
        this.loopInfinitely = (flags & 2) == 0;
        // The radius grows from 0 to 60 dp times scale, so a scale of 2 reaches 120 dp.
        this.radiusHolder = PropertyValuesHolder.ofFloat("radius", 0f, DensityUtils.dpToPx(60f) * scale);
        if (kind == 1) {
            paint.setStyle(Paint.Style.STROKE);
            // The ring's stroke width also grows with scale, so rings of every size keep the same
            // look.
            paint.setStrokeWidth(DensityUtils.dpToPx(3f) * scale);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // The centre is the inherited startValue and endValue, and the radius is the last value
        // that onAnimationUpdate stored.
        canvas.drawCircle(startValue, endValue, radius, paint);
    }

    @Override
    public final Interpolator createInterpolator() {
        return interpolator;
    }

    @Override
    public final long getDuration() {
        // A larger scale gives a shorter run: a scale of 2 gives 300 ms, and 0.5 gives 1200 ms.
        return (long) (600f / scale);
    }

    @Override
    public final PropertyValuesHolder[] createValueHolders() {
        return new PropertyValuesHolder[]{alphaHolder, radiusHolder};
    }

    @Override
    public final AnimationType getBlobType() {
        return kind == 1 ? AnimationType.NeonTouch : AnimationType.FillCircle;
    }

    @Override
    public final boolean isRepeating() {
        return loopInfinitely;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // These names must match the holders' property names, or the lookup returns null and
        // unboxing it throws.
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
