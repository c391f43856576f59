/*
 * Draws a burst of three to seven rounded squares that move outward, spin and fade, as one
 * animated shape. onReset picks a fresh set of CubeParticle offsets, sizes and angles plus a
 * random paint color. The animator built from createValueHolders drives onAnimationUpdate, which
 * copies the current translate, alpha and rotation values into fields and into the paint. draw
 * then places each cube from those fields around startValue and endValue, and onStop turns
 * repeating off.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Random;

import kotlin.collections.CollectionsKt;

public final class CubeIndicatorDrawable extends AnimatedShape {
   public int alpha;
   public final DecelerateInterpolator interpolator;
   public boolean isRepeating;
   public final PropertyValuesHolder rotationHolder;
   public float rotationRatio;
   public final float scale;
   public final PropertyValuesHolder translationHolder;
   public float translationRatio;
   public final ArrayList cubes;
   public final Random random;
   public final Paint paint;
   public final float cubeSize;
   public final long duration;
   public final PropertyValuesHolder alphaHolder;

   /**
    * Bit 1 of flags turns off repeating; e.g. flags 3 gives scale 1.0, no repeat and a 700 ms
    * duration.
    */
   public CubeIndicatorDrawable(int flags, float scale) {
      // bit 0 selects the default scale
      if ((flags & 1) != 0) {
         scale = 1.0F;
      }

      boolean repeating = (flags & 2) == 0;

      this.scale = scale;
      this.isRepeating = repeating;
      // A larger scale shortens the animation: scale 2.0 gives 350 ms and scale 0.5 gives 1400 ms.
      this.duration = (long)(700.0F / scale);
      this.interpolator = new DecelerateInterpolator();
      this.random = new Random();
      // Translate animates in pixels from 30 dp to 170 dp; draw multiplies each cube's unit offset
      // by it, so the cubes spread outward as the animation runs.
      PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("translate", DensityUtils.dpToPx(30.0F), DensityUtils.dpToPx(170.0F));
      this.translationHolder = holder;
      holder = PropertyValuesHolder.ofFloat("rotation", 0.0F, 1.0F);
      this.rotationHolder = holder;
      this.alphaHolder = PropertyValuesHolder.ofInt("alpha", 240, 0);
      // Used as the corner radius of every cube: 4 dp times scale.
      this.cubeSize = DensityUtils.dpToPx(4.0F) * scale;
      this.cubes = new ArrayList();
      Paint paint = new Paint(1);
      paint.setStyle(Paint.Style.FILL);
      this.paint = paint;
   }

   @Override
   public final void draw(Canvas canvas) {
      Log.d("debugEffect", "draw-cube: alpha=" + this.alpha);

      for (CubeParticle cube : (ArrayList<CubeParticle>)this.cubes) {
         canvas.save();
         // Offsets lie in (-0.5, 0.5], so with translate at 100 px a cube at x 0.3 sits 30 px
         // right of startValue.
         float x = cube.x * this.translationRatio + this.startValue;
         float y = cube.y * this.translationRatio + this.endValue;
         canvas.rotate(cube.rotation * this.rotationRatio, x, y);
         // size is a half-width, so each square spans 2 × size pixels before rotation.
         canvas.drawRoundRect(x - cube.size, y - cube.size, x + cube.size, y + cube.size, this.cubeSize, this.cubeSize, this.paint);
         canvas.restore();
      }

   }

   @Override
   public final long getDuration() {
      return this.duration;
   }

   @Override
   public final Interpolator createInterpolator() {
      return this.interpolator;
   }

   @Override
   public final AnimationType getBlobType() {
      return AnimationType.Cube;
   }

   @Override
   public final PropertyValuesHolder[] createValueHolders() {
      return new PropertyValuesHolder[]{this.alphaHolder, this.translationHolder, this.rotationHolder};
   }

   @Override
   public final boolean isRepeating() {
      return this.isRepeating;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // The names read here must match the holder names built in the constructor; a mismatch
      // returns null and the unboxing cast throws.
      Object value = animator.getAnimatedValue("translate");
      this.translationRatio = (Float)value;
      value = animator.getAnimatedValue("alpha");
      this.alpha = (Integer)value;
      value = animator.getAnimatedValue("rotation");
      this.rotationRatio = (Float)value;
      this.paint.setAlpha(this.alpha);
   }

   @Override
   public final void onReset() {
      this.cubes.clear();
      // nextInt(5) returns 0 to 4, so each reset makes 3 to 7 cubes.
      int count = this.random.nextInt(5) + 3;

      for (int index = 0; index < count; index++) {
         // Size is 10 to 26 dp times scale, and the angle is 0 to 359 degrees, scaled by
         // rotationRatio as it runs from 0 to 1.
         this.cubes.add(new CubeParticle(this.random.nextFloat() * -1.0F + 0.5F, this.random.nextFloat() * -1.0F + 0.5F,
               DensityUtils.dpToPx(this.random.nextFloat() * 16.0F + 10.0F) * this.scale, (int)(this.random.nextFloat() * 360.0F)));
      }

      // Picks one of the inherited colors; Kotlin's random throws on an empty collection.
      int color = ((Number)CollectionsKt.random(this.colors, kotlin.random.Random.Default)).intValue();
      this.paint.setColor(color);
   }

   @Override
   public final void onStop() {
      this.isRepeating = false;
   }
}
