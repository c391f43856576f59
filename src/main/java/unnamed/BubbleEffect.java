/*
 * Draws a burst of filled circles that drift outward from a centre while fading, as an animated
 * shape run by a ValueAnimator. onReset picks 3 to 7 bubbles with random offsets and radii and
 * takes the paint colour from the first entry of colors. The animator then feeds a shared
 * translate distance and alpha through onAnimationUpdate. draw scales each bubble's offset by that
 * distance from the point (startValue, endValue), so reset must run before the first frame.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Random;

import kotlin.collections.CollectionsKt;

public final class BubbleEffect extends AnimatedShape {

    public boolean loopInfinitely;
    public final float scale;
    public final long duration;
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator();
    public final Random random = new Random();
    public float translation;

    /**
     * Translation runs from 40 dp to 200 dp and multiplies each bubble's offset, whose range is
     * -0.5 to 0.5, so a bubble moves at most 100 dp along each axis.
     */
    public final PropertyValuesHolder translateHolder =
        PropertyValuesHolder.ofFloat("translate", DensityUtils.dpToPx(40f), DensityUtils.dpToPx(200f));
    /**
     * Alpha falls from 240 to 0 over the same run, so bubbles fade as they spread.
     */
    public final PropertyValuesHolder alphaHolder =
        PropertyValuesHolder.ofInt("alpha", 240, 0);

    public final ArrayList<Particle> bubbles = new ArrayList<Particle>();
    public final Paint paint = new Paint(1);

    // flags bit 1: use the default scale; flags bit 2: do not repeat
    public BubbleEffect(int flags, float scale) {
        super();
        if ((flags & 1) != 0) {
            scale = 1f;
        }
        final boolean noRepeat = (flags & 2) != 0;
        this.loopInfinitely = !noRepeat;
        this.scale = scale;
        // Larger scales run faster: scale 1 gives 700 ms and scale 2 gives 350 ms.
        this.duration = (long) (700f / scale);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void draw(Canvas canvas) {
        for (Particle bubble : bubbles) {
            // startValue and endValue act as the centre's x and y here; an offset of 0.5 at a
            // translation of 200 dp places the bubble 100 dp right of centre.
            final float x = startValue + bubble.x * translation;
            final float y = endValue + bubble.y * translation;
            canvas.drawCircle(x, y, bubble.radius, paint);
        }
    }

    @Override
    public final Interpolator createInterpolator() {
        return interpolator;
    }

    @Override
    public final long getDuration() {
        return duration;
    }

    @Override
    public final PropertyValuesHolder[] createValueHolders() {
        return new PropertyValuesHolder[]{alphaHolder, translateHolder};
    }

    @Override
    public final AnimationType getBlobType() {
        return AnimationType.Bubble;
    }

    @Override
    public final boolean isRepeating() {
        return loopInfinitely;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object translateValue = animator.getAnimatedValue("translate");
        // The names translate and alpha must match the holders above, or getAnimatedValue returns
        // null and unboxing throws.
        translation = (((Float) translateValue).floatValue());
        final Object alphaValue = animator.getAnimatedValue("alpha");
        paint.setAlpha(((Integer) alphaValue).intValue());
    }

    @Override
    public final void onReset() {
        bubbles.clear();
        // nextInt(5) yields 0 to 4, so each reset makes 3 to 7 bubbles.
        final int bubbleCount = random.nextInt(5) + 3;
        for (int x = 0; x < bubbleCount; x++) {
            // nextFloat in [0, 1) maps to (-0.5, 0.5], giving each bubble its own direction and
            // speed.
            final float offsetX = random.nextFloat() * -1f + .5f;
            final float offsetY = random.nextFloat() * -1f + .5f;
            // Radius is 16 to 20 dp before dp conversion and scaling.
            final float radius = ((random.nextFloat() * 4f) + 16f);
            bubbles.add(new Particle(offsetX, offsetY, DensityUtils.dpToPx(radius) * scale));
        }
        // CollectionsKt.first throws on an empty list, so colors needs at least one entry before a
        // reset.
        paint.setColor(((Number) CollectionsKt.first(colors)).intValue());
    }

    @Override
    public final void onStop() {
        // Clears looping so isRepeating reports false.
        loopInfinitely = false;
    }
}
