/*
 * Draws a shape stroke whose color is animated. The constructor converts the stroke's cap and join
 * ordinals to Paint values for the base class, then registers a color animation on the layer with
 * this object as its listener. draw sets the paint color from that animation, and from an optional
 * color-filter callback, before the base class draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class StrokeContent extends BaseStrokeContent {
   public AnimatedValue colorFilterCallback;
   public final ColorAnimation colorAnimation;
   public final String name;
   public final boolean hidden;
   public final Layer layer;

   public StrokeContent(LayerContext context, Layer layer, ShapeStroke stroke) {
      // Cap ordinal 0 gives BUTT, 1 gives ROUND and any other value gives SQUARE.
      int index = Bezier.ordinalOf(stroke.capType);
      Paint.Cap cap;
      if(index != 0) {
         if(index != 1) {
            cap = Paint.Cap.SQUARE;
         } else {
            cap = Paint.Cap.ROUND;
         }
      } else {
         cap = Paint.Cap.BUTT;
      }

      // Join ordinal 0 gives MITER, 1 gives ROUND and 2 gives BEVEL; any other value leaves join
      // null for the base class.
      index = Bezier.ordinalOf(stroke.joinType);
      Paint.Join join;
      if(index != 0) {
         if(index != 1) {
            if(index != 2) {
               join = null;
            } else {
               join = Paint.Join.BEVEL;
            }
         } else {
            join = Paint.Join.ROUND;
         }
      } else {
         join = Paint.Join.MITER;
      }

      super(context, layer, cap, join, stroke.miterLimit, stroke.opacity, stroke.width, stroke.dashPattern, stroke.dashOffset);
      this.layer = layer;
      this.name = stroke.name;
      this.hidden = stroke.hidden;
      KeyframeAnimation animation = stroke.color.createAnimation();
      this.colorAnimation = (ColorAnimation)animation;
      animation.addUpdateListener(this);
      layer.addAnimation(animation);
   }

   @Override
   public final void addValueCallback(Object property, ValueCallback2 callback) {
      super.addValueCallback(property, callback);
      PointF position = LayerProperties.POSITION;
      Integer strokeColor = 2;
      KeyframeAnimation animation = this.colorAnimation;
      // The identity comparison works because autoboxed Integer values from -128 to 127 are
      // cached, so a property passed as a boxed 2 is the same object as strokeColor.
      if(property == strokeColor) {
         animation.setValueCallback(callback);
      } else if(property == LayerProperties.COLOR_FILTER) {
         // A new color-filter callback replaces the previous one. The old animation is removed
         // from the layer first, so only the newest stays attached.
         AnimatedValue previous = this.colorFilterCallback;
         Layer layer = this.layer;
         if(previous != null) {
            layer.removeAnimation(previous);
         }

         this.colorFilterCallback = new AnimatedValue(null, callback);
         previous = this.colorFilterCallback;
         previous.addUpdateListener(this);
         layer.addAnimation(previous);
      }

   }

   @Override
   public final void draw(Canvas canvas, Matrix matrix, int parentAlpha, ShadowParams shadow) {
      if(!this.hidden) {
         ColorAnimation animation = this.colorAnimation;
         // The color is read again on every draw from the current keyframe and the animation's
         // progress.
         int color = animation.getColorValue(animation.keyframes.getCurrentKeyframe(), animation.getProgress());
         Paint paint = this.paint;
         paint.setColor(color);
         AnimatedValue filter = this.colorFilterCallback;
         if(filter != null) {
            // Applied only once a color-filter callback has been set through addValueCallback.
            paint.setColorFilter((ColorFilter)filter.getValue());
         }

         super.draw(canvas, matrix, parentAlpha, shadow);
      }
   }

   @Override
   public final String getName() {
      return this.name;
   }
}
