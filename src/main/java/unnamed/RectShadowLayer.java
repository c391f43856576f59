/*
 * Draws a solid rectangle layer with corners (0, 0) and (shape.j, shape.k), filled with shape.l
 * unless a color callback supplies another color. Each drawLayer call resets color, alpha, drop
 * shadow and color filter on the one reused paint. It then maps the four corners through the
 * parent matrix into a path and fills it. transformBounds reports the same rectangle mapped
 * through layerMatrix. setValueCallback installs the color and color-filter overrides that
 * drawLayer reads.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * 단색으로 채운 사각형 레이어를 그리는 클래스
 */
public final class RectShadowLayer extends Layer {
  public final ShapeLayerData shape;
  public final RectF bounds = new RectF();
  public final LayerPaint shadowPaint = new LayerPaint();
  public final float[] points = new float[8];
  public final Path path = new Path();
  public AnimatedValue colorAnimation;
  public AnimatedValue colorFilterAnimation;

  public RectShadowLayer(LayerContext context, ShapeLayerData shape) {
    super(context, shape);
    this.shape = shape;
    this.shadowPaint.setAlpha(0);
    this.shadowPaint.setStyle(Paint.Style.FILL);
    this.shadowPaint.setColor(shape.l);
  }

  @Override
  public final void transformBounds(RectF boundsOut, Matrix parentTransform, boolean parentVisible) {
    super.transformBounds(boundsOut, parentTransform, parentVisible);

    // Overwrites the box the superclass computed with the rectangle mapped by this layer's
    // layerMatrix.
    this.bounds.set(0f, 0f, this.shape.j, this.shape.k);
    this.layerMatrix.mapRect(this.bounds);

    boundsOut.set(this.bounds);
  }

  @Override
  public final void setValueCallback(Object property, ValueCallback callback) {
    super.setValueCallback(property, callback);

    if (property == LayerProperties.F) {
      this.colorFilterAnimation = new AnimatedValue(null, callback);
    } else if (property == Integer.valueOf(1)) {
      this.colorAnimation = new AnimatedValue(null, callback);
    }
  }

  @Override
  public final void drawLayer(
      Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowParams shadowParams) {
    int shadowAlpha = Color.alpha(this.shape.l);

    // A fully transparent base color draws nothing, even when a color callback is set.
    if (shadowAlpha == 0) return;

    AnimatedValue colorAnimation = this.colorAnimation;
    Integer animationColor = (colorAnimation == null) ? null
        : (Integer) colorAnimation.getValue();

    // The paint is reused across frames, so the base color is restored whenever the callback
    // yields null.
    if (animationColor != null) this.shadowPaint.setColor(animationColor);
    else this.shadowPaint.setColor(this.shape.l);

    int opacity = 100;
    IntAnimation opacityAnimation = (IntAnimation) this.transform.opacity;

    if (opacityAnimation != null) {
      opacity = (Integer) opacityAnimation.getValue();
    }

    float alphaRatio = shadowAlpha / 255f;
    float parentAlphaRatio = parentAlpha / 255f;

    // Multiplies the base color alpha, the transform opacity percent and the parent alpha; for
    // example 255, 50 and 255 give 0.5 × 255 = 127.5, truncated to 127.
    shadowAlpha = (int) (alphaRatio * opacity / 100f * parentAlphaRatio * 255f);

    this.shadowPaint.setAlpha(shadowAlpha);

    if (shadowParams != null) {
      if (Color.alpha(shadowParams.shadowColor) > 0) {
        // A zero radius would remove the shadow layer, so it is raised to the smallest positive
        // float.
        this.shadowPaint.setShadowLayer(
            Math.max(shadowParams.shadowRadius, Float.MIN_VALUE),
            shadowParams.shadowDx, shadowParams.shadowDy, shadowParams.shadowColor
        );
      } else {
        this.shadowPaint.clearShadowLayer();
      }
    } else {
      this.shadowPaint.clearShadowLayer();
    }

    AnimatedValue colorFilterAnimation = this.colorFilterAnimation;

    if (colorFilterAnimation != null) {
      this.shadowPaint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
    }

    if (shadowAlpha > 0) {
      this.points[0] = 0f;
      this.points[1] = 0f;

      this.points[2] = this.shape.j;
      this.points[3] = 0f;

      this.points[4] = this.shape.j;
      this.points[5] = this.shape.k;

      this.points[6] = 0f;
      this.points[7] = this.shape.k;

      // Mapping the corners, rather than drawing a RectF, keeps any rotation or skew in
      // parentMatrix.
      parentMatrix.mapPoints(this.points);

      this.path.reset();
      this.path.moveTo(this.points[0], this.points[1]);
      this.path.lineTo(this.points[2], this.points[3]);
      this.path.lineTo(this.points[4], this.points[5]);
      this.path.lineTo(this.points[6], this.points[7]);
      this.path.lineTo(this.points[0], this.points[1]);
      this.path.close();

      canvas.drawPath(this.path, this.shadowPaint);
    }
  }
}
