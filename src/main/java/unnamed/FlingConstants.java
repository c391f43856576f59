/*
 * Holds shared values for fling physics: the platform scroll friction and a deceleration exponent
 * built from two logarithms.
 */
package unnamed;

import android.view.ViewConfiguration;

/**
 * Constants regarding fling motions.
 */
public abstract class FlingConstants {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    /**
     * ln(0.78) / ln(0.9) is about 2.358, so decelerationOffset is about 1.358.
     */
    public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);

    public static final double decelerationOffset = (decelerationRate - 1);
}
