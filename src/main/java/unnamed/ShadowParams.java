/*
 * Holds a shadow's radius, offset and ARGB color. It can scale the color's alpha by an opacity,
 * map the offset and radius through a Matrix, and apply the result to an LPaint. The copy
 * constructor copies the four values but leaves the scratch buffer null.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.utils.MiscUtils;

public final class ShadowParams {
   public float shadowRadius = 0.0F;
   public float shadowDx = 0.0F;
   public float shadowDy = 0.0F;
   public int shadowColor = 0;
   public float[] matrixBuffer;

   public ShadowParams(ShadowParams shadowParams) {
      this.shadowRadius = shadowParams.shadowRadius;
      this.shadowDx = shadowParams.shadowDx;
      this.shadowDy = shadowParams.shadowDy;
      this.shadowColor = shadowParams.shadowColor;
      this.matrixBuffer = null;
   }

   public ShadowParams() {
   }

   public final void applyShadow(int opacity, LPaint shadowPaint) {
      int alpha = Color.alpha(this.shadowColor);
      float clampedOpacity = (float)MiscUtils.clamp(opacity, 0, 255);
      // Example: color alpha 128 with opacity 128 gives 0.502 × 128 / 255 × 255 ≈ 64.25, truncated
      // to 64. A result of 0 clears the shadow layer.
      int shadowAlpha = (int)((float)alpha / 255.0F * clampedOpacity / 255.0F * 255.0F);
      if (shadowAlpha > 0) {
         int color = Color.argb(shadowAlpha, Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor));
         // The radius is kept above zero because a zero radius passed to setShadowLayer removes
         // the shadow layer.
         shadowPaint.setShadowLayer(Math.max(this.shadowRadius, Float.MIN_VALUE), this.shadowDx, this.shadowDy, color);
      } else {
         shadowPaint.clearShadowLayer();
      }
   }

   public final void applyAlpha(int opacity) {
      int alpha = Color.alpha(this.shadowColor);
      opacity = MiscUtils.clamp(opacity, 0, 255);
      // The stored color is overwritten, so repeated calls compound. Example: alpha 200 with
      // opacity 128 rounds 25600/255 ≈ 100.39 to 100.
      this.shadowColor = Color.argb(Math.round((float)(alpha * opacity) / 255.0F), Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor));
   }

   public final void transform(Matrix matrix) {
      float[] buffer = this.matrixBuffer;
      if (buffer == null) {
         // Allocated on first transform and reused afterwards.
         buffer = new float[2];
         this.matrixBuffer = buffer;
      }
      buffer[0] = this.shadowDx;
      buffer[1] = this.shadowDy;
      // mapVectors leaves out the matrix's translation, so the offset is scaled and rotated but
      // not shifted.
      matrix.mapVectors(buffer);
      buffer = this.matrixBuffer;
      this.shadowDx = buffer[0];
      this.shadowDy = buffer[1];
      this.shadowRadius = matrix.mapRadius(this.shadowRadius);
   }
}
