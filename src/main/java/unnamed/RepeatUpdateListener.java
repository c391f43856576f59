package unnamed;

import android.animation.ValueAnimator;

/**
 * The frames of a repeating touch effect's second animator (0 to 200 over the effect's duration).
 * The tree shows no body for it: its frames change nothing.
 */
public final class RepeatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedShape shape;

    public RepeatUpdateListener(AnimatedShape shape) {
        this.shape = shape;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
    }
}
