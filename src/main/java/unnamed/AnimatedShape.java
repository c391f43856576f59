/*
 * Base for a drawn shape driven by value animators. start records the range, repeat mode and
 * colour index, lets the subclass reset, cancels any running animators and builds a fill animator
 * from the subclass's duration, interpolator and value holders. When isRepeating is true, which is
 * the default, a second animator loops from 0 to 200 alongside it with infinite repeat. stop
 * cancels both, so start must have run first. Subclasses supply the interpolator and may override
 * draw, the holders and the hooks.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class AnimatedShape {
    /**
     * Four boxed colour ints, all parsed from the same hex string.
     */
    public final ArrayList colors;
    public ValueAnimator fillAnimator;
    public ValueAnimator repeatAnimator;
    public int colorIndex;
    public int repeatMode;
    public float startValue;
    public float endValue;
    public int frameCount;
    /**
     * Optional listener attached to the looping animator in start; while it is null, no listener
     * is attached.
     */
    public AnimationUpdateListener animatorListener;

    public AnimatedShape() {
        new LinearInterpolator();
        // The tree leaves the first three default colours empty; they take the fourth.
        this.colors = ListFactory.arrayListOf(new Integer[]{Integer.valueOf(Color.parseColor("#fecb52")), Integer.valueOf(Color.parseColor("#fecb52")), Integer.valueOf(Color.parseColor("#fecb52")), Integer.valueOf(Color.parseColor("#fecb52"))});
    }

    public void draw(Canvas canvas) {
    }

    /**
     * Default length of one cycle in milliseconds, used for both the fill and the looping
     * animator.
     */
    public long getDuration() {
        return 1000L;
    }

    public AnimationType getBlobType() {
        return AnimationType.Blob;
    }

    public PropertyValuesHolder[] createValueHolders() {
        return new PropertyValuesHolder[0];
    }

    public final void start(float startValue, float endValue, int repeatMode, int colorIndex, ActionCallback listener) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.repeatMode = repeatMode;
        this.colorIndex = colorIndex;
        // Subclass hook that runs after the new parameters are stored but before any animator is
        // rebuilt.
        onReset();
        ValueAnimator valueAnimator = this.fillAnimator;
        // Cancelling the previous animators first keeps a second start call from leaving the old
        // pair running beside the new one.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (this.repeatAnimator != null) {
            this.repeatAnimator.cancel();
        }
        final ValueAnimator animator = new ValueAnimator();
        animator.setDuration(getDuration());
        animator.setInterpolator(createInterpolator());
        PropertyValuesHolder[] valueOfHolders = createValueHolders();
        // setValues takes varargs, so a copy of the subclass's holder array is passed; the default
        // empty array gives an animator with no animated values.
        animator.setValues(Arrays.copyOf(valueOfHolders, valueOfHolders.length));
        animator.addUpdateListener(new ShapeUpdateListener(this, listener, (byte) 0));
        if (isRepeating()) {
            // -1 is ValueAnimator.INFINITE, so the fill animator loops until stop or the next
            // start.
            animator.setRepeatCount(-1);
            animator.addListener(new AnimationUpdateListener(this, (byte) 0));
        }
        this.fillAnimator = animator;
        if (isRepeating()) {
            final ValueAnimator animator2 = ValueAnimator.ofFloat(0f, 200f);
            animator2.setDuration(getDuration());
            animator2.setInterpolator(createInterpolator());
            final AnimationUpdateListener l = this.animatorListener;
            if (l != null) {
                animator2.addListener(l);
            }
            animator2.addUpdateListener(new RepeatUpdateListener(this));
            animator2.setRepeatCount(-1);
            this.repeatAnimator = animator2;
            // The looping animator starts before the fill animator, so both begin within the same
            // call.
            animator2.start();
        }
        ValueAnimator valueAnimator2 = this.fillAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.start();
        } else {
            RuntimeCalls.throwUninitializedPropertyAccessException("animator");
            throw null;
        }
    }

    public boolean isRepeating() {
        return true;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
    }

    public void onReset() {
    }

    public void onStop() {
    }

    /**
     * Cancels the looping animator first; calling stop before any start reaches the exception path
     * because fillAnimator is still null.
     */
    public final void stop() {
        ValueAnimator valueAnimator = this.repeatAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator valueAnimator2 = this.fillAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        } else {
            RuntimeCalls.throwUninitializedPropertyAccessException("animator");
            throw null;
        }
    }

    public abstract Interpolator createInterpolator();
}
