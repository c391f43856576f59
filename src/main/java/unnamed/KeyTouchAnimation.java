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

    public abstract EffectType getEffectType();

    public abstract float scaleValue(float value);
}
