package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * The touch effect of a type no other shape draws: it runs its animator once and draws nothing.
 */
public final class DefaultEffect extends AnimatedShape {
    public final LinearInterpolator interpolator = new LinearInterpolator();

    @Override
    public final Interpolator createInterpolator() {
        return interpolator;
    }

    @Override
    public final boolean isRepeating() {
        return false;
    }
}
