/*
 * Animated burst of five radial-gradient circles, driven by a ValueAnimator through AnimatedShape.
 * The holders animate alpha from 170 to 0 along with a translation and a radius scaled by the size
 * factor. onAnimationUpdate stores those values, and draw paints each particle around the
 * startValue and endValue position. onReset picks a direction, the last color and fresh particle
 * spreads, and fails when colors is empty.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.ArrayList;
import java.util.Random;

import kotlin.collections.CollectionsKt;

public final class RadialParticleEffect extends AnimatedShape {
    public final float maxRadius;
    public Float startTranslation;
    public float translation;
    public int alpha;
    public float radius;
    public final PropertyValuesHolder radiusHolder;
    public final PropertyValuesHolder alphaHolder;
    public final PropertyValuesHolder translateHolder;
    public final PathInterpolator interpolator;
    public final ArrayList particles;

    public final Random random;
    public boolean finished;
    public int color;
    public final Paint paint;
    public float directionX;
    public float directionY;

    public RadialParticleEffect(int flags, float size) {
        super();

        // Flag bit 0 forces a size factor of 1, ignoring the size argument.
        if ((flags & (1 << 0)) != 0)
            size = 1f;

        // With flag bit 1 clear, finished starts true and isRepeating reports true until onStop.
        // With bit 1 set, isRepeating reports false from the start.
        finished = (flags & (1 << 1)) == 0;

        // fast out, slow in
        PathInterpolator interpolator = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

        this.interpolator = interpolator;
        this.random = new Random();
        this.translateHolder = PropertyValuesHolder.ofFloat("translate", FloatBoxer.box(0f), FloatBoxer.box(50f));
        this.alphaHolder = PropertyValuesHolder.ofInt("alpha", 170, 0);
        this.radiusHolder = PropertyValuesHolder.ofFloat("radius", FloatBoxer.box(15f) * size, FloatBoxer.box(100f) * size);
        this.maxRadius = FloatBoxer.box(200f) * size;
        this.particles = new ArrayList();

        // Paint flag 1 is ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final Interpolator createInterpolator() {
        return interpolator;
    }

    @Override
    public final PropertyValuesHolder[] createValueHolders() {
        return new PropertyValuesHolder[]{this.alphaHolder, this.translateHolder, this.radiusHolder};
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator va) {
        this.translation = (Float)va.getAnimatedValue("translate");
        this.alpha = (Integer)va.getAnimatedValue("alpha");
        this.radius = (Float)va.getAnimatedValue("radius");
        // Latches the translation at the first frame where alpha reaches 60 or below. From then
        // on, draw moves particles by the distance travelled since that frame.
        if (this.alpha <= 60 && this.startTranslation == null) {
            this.startTranslation = this.translation;
        }

    }

    @Override
    public final void draw(Canvas canvas) {
        this.paint.setAlpha(this.alpha);

        for (Object element : this.particles) {
            Particle particle = (Particle)element;
            // Particles only drift once the fade has passed its threshold
            float translateX = this.startTranslation == null ? 0.0F : (this.translation - this.startTranslation) * particle.directionX;
            float translateY = this.startTranslation == null ? 0.0F : (this.translation - this.startTranslation) * particle.directionY;
            // x uses startValue and y uses endValue as the burst center. save and restoreToCount
            // keep each translate from carrying over to the next particle.
            float x = this.startValue + particle.offsetX + translateX;
            float y = this.endValue + particle.offsetY + translateY;
            int save = canvas.save();
            canvas.translate(x, y);

            try {
                canvas.drawCircle(0.0F, 0.0F, this.radius, this.paint);
            } finally {
                canvas.restoreToCount(save);
            }
        }

    }

    @Override
    public final void onReset() {
        FloatBoxer.box(50.0F);
        // nextFloat() - 1 lies in [-1, 0). The magnitude of directionY is computed from the
        // directionX already stored, after its division by 3.
        this.directionX = FloatBoxer.box(this.random.nextFloat() - 1.0F) / 3.0F;
        float sign = this.random.nextBoolean() ? 1 : -1;
        this.directionY = FloatBoxer.box(sign * (float) Math.sqrt(1.0F - this.directionX * this.directionX)) / 3.0F;
        if (!this.colors.isEmpty()) {
            this.color = ((Number) CollectionsKt.last(colors)).intValue();
            this.particles.clear();

            // The spread grows with the index: particle i takes nextInt(10 + 5i) minus (5 + 5i).
            // So i = 0 spans -5..4 and i = 4 spans -25..4 on each axis.
            for(int i = 0; i < 5; ++i) {
                int bound = 10 + i * 5;
                float center = 5 + i * 5;
                float spreadX = FloatBoxer.box(this.random.nextInt(bound) - center);
                float spreadY = FloatBoxer.box(this.random.nextInt(bound) - center);
                this.particles.add(new Particle(this.directionX, this.directionY, spreadX, spreadY));
            }

            // The gradient fades from the chosen color at the center to color 0 at maxRadius, and
            // CLAMP holds the edge beyond that. Circles are drawn at the translated origin, so the
            // gradient center follows each particle.
            this.paint.setShader(new RadialGradient(0.0F, 0.0F, this.maxRadius, this.color, 0, Shader.TileMode.CLAMP));
            return;
        }
        Preconditions.fail("Effect color is null");
    }

    @Override
    public final boolean isRepeating() {
        return this.finished;
    }

    @Override
    public final void onStop() {
        this.finished = false;
    }
}
