package unnamed;

import android.animation.ValueAnimator;

/**
 * A key's touch animation: the keyboard and the effect preview move, turn or scale the key by
 * {@code value}. The kinds are TiltSensitivity, WobbleTouchAnimation, DepressTouchAnimation,
 * RaiseTouchAnimation, ScaleUpTouchAnimation and ScaleDownTouchAnimation.
 */
public abstract class KeyTouchAnimation {
    public float value;
    public final ValueAnimator animation = new ValueAnimator();

    /** The kind's effect type; none for the kinds whose type the tree does not hold. */
    public EffectType getEffectType() {
        return null;
    }

    /** The value scaled for the kind; unscaled for the kinds whose scale the tree does not hold. */
    public float scaleValue(float value) {
        return value;
    }
}
