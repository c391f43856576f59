/*
 * Applies a fraction-driven shift and fade to a graphics layer, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class GradientOffsetLambda implements BooleanCallback {
    public final float fraction;
    public final SizeProvider sizeProvider;

    public GradientOffsetLambda(float f, SizeProvider sizeProvider) {
        this.fraction = f;
        this.sizeProvider = sizeProvider;
    }

    /**
     * Translation is minus half the fraction times the size, and alpha is 1 minus twice the
     * fraction clamped to 0..1. For fraction 0.25 and size 200 this gives translation -25 and
     * alpha 0.5; from fraction 0.5 on, alpha is 0.
     */
    @Override
    public final Object invoke(Object obj) {
        LayerScope layerScope = (LayerScope) obj;
        layerScope.getClass();
        float f = this.fraction;
        layerScope.setTranslation(-f / 2.0f * this.sizeProvider.getSize());
        layerScope.setAlpha(SettingsDialog.coerceInFloat(1.0f - f * 2.0f, 0.0f, 1.0f));
        return Unit.INSTANCE;
    }
}
