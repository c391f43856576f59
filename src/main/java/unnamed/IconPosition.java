package unnamed;

import android.animation.ValueAnimator;

/**
 * Where the toolbar laid out one draggable icon: its view id, child index and centre, and the
 * animators that move it into a slot after a swap.
 */
public final class IconPosition {
    public int id;
    public int index;
    public int centerX;
    public int centerY;
    public ValueAnimator animatorX;
    public ValueAnimator animatorY;
}
