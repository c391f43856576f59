/*
 * Keeps a platform RenderNode and a mirror of its drawing properties. Each setter stores its value
 * in a field and then pushes it to the node, and the getters answer from those fields; getMatrix
 * is the one getter that reads the node. Clipping and the node's layer setup each depend on
 * several fields, so updateClipState and updateLayerType recompute them whenever one of their
 * inputs changes. record captures drawing into the node through the shared draw scope, and draw
 * replays the node onto a target canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

public final class GraphicsLayerImpl implements LayerRenderer {
   /**
    * Created on the first getMatrix call and reused afterwards, so each call overwrites the object
    * an earlier call returned.
    */
   public Matrix matrix;
   /**
    * Created on first use by setBlendMode or clearColorFilter, and handed to the node by
    * applyLayerType.
    */
   public Paint paint;
   public final LayerDrawScope drawScope;
   public final LayerDrawContext drawContext;
   public final RenderNode renderNode;
   public long size;
   public int layerType;
   public boolean clip;
   public boolean hasOutline;
   /**
    * Last clip flags sent to the node, compared in updateClipState so the node is only called when
    * a flag actually changes.
    */
   public boolean clipToBoundsApplied;
   public boolean clipToOutlineApplied;
   public float cameraDistance;
   public float scaleX;
   public float scaleY;
   public float alpha;
   public float translationX;
   public float translationY;
   public float shadowElevation;
   public float rotationX;
   public float rotationY;
   public float rotationZ;
   /**
    * Stored as a byte. 3 is the constructor's default and the only mode under which layerType is
    * honoured.
    */
   public byte blendMode;

   public GraphicsLayerImpl() {
      LayerDrawScope scope = new LayerDrawScope();
      LayerDrawContext context = new LayerDrawContext();
      this.drawScope = scope;
      this.drawContext = context;
      this.renderNode = new RenderNode("graphicsLayer");
      this.size = 0L;
      this.renderNode.setClipToBounds(false);
      // Applies the default layer type 0, which takes the final else branch of applyLayerType.
      applyLayerType(this.renderNode, 0);
      this.alpha = 1.0F;
      this.blendMode = (byte)3;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      long defaultValue = ColorAlpha.defaultValue;
      this.position = defaultValue;
      this.pivotOffset = defaultValue;
      this.cameraDistance = 8.0F;
      this.layerType = 0;
   }

   /**
    * Maps a layer type to node calls. Type 1 turns on the compositing layer with the current paint
    * and turns on overlapping rendering, and type 2 turns both off. Every other value, including
    * 0, turns the compositing layer off but keeps overlapping rendering on.
    */
   public final void applyLayerType(RenderNode node, int type) {
      Paint paint = this.paint;
      if (type == 1) {
         RenderNodeOps.enableCompositingLayer(node, paint);
         RenderNodeOps.enableOverlappingRendering(node);
      } else if (type == 2) {
         RenderNodeOps.disableCompositingLayer(node, paint);
         RenderNodeOps.disableOverlappingRendering(node);
      } else {
         RenderNodeOps.disableCompositingLayer(node, paint);
         RenderNodeOps.enableOverlappingRendering(node);
      }
   }

   /**
    * With clip off, neither node flag is set. With clip on, an outline selects clip-to-outline and
    * no outline selects clip-to-bounds. For example, clip true with an outline gives bounds false
    * and outline true.
    */
   public final void updateClipState() {
      boolean clipToBounds;
      if(this.clip && !this.hasOutline) {
         clipToBounds = true;
      } else {
         clipToBounds = false;
      }

      boolean clipToOutline;
      if(this.clip && this.hasOutline) {
         clipToOutline = true;
      } else {
         clipToOutline = false;
      }

      if(clipToBounds != this.clipToBoundsApplied) {
         this.clipToBoundsApplied = clipToBounds;
         RenderNodeOps.setClipToBounds(this.renderNode, clipToBounds);
      }

      if(clipToOutline != this.clipToOutlineApplied) {
         this.clipToOutlineApplied = clipToOutline;
         RenderNodeOps.setClipToOutline(this.renderNode, clipToOutline);
      }
   }

   /**
    * With blendMode 3 the stored layerType is used, and with any other mode type 1 is forced
    * whatever layerType holds. For example, layerType 2 with blendMode 3 applies 2, but the same
    * layerType with blendMode 5 applies 1.
    */
   public final void updateLayerType() {
      byte mode = this.blendMode;
      boolean useLayerType = false;
      int type;
      if(mode == 3) {
         type = this.layerType;
         useLayerType = true;
      } else {
         type = 1;
      }

      if(type == 1) {
         this.applyLayerType(this.renderNode, type);
      } else if(useLayerType) {
         this.applyLayerType(this.renderNode, type);
      } else {
         this.applyLayerType(this.renderNode, 1);
      }

   }

   @Override
   public final float getAlpha() {
      return this.alpha;
   }

   @Override
   public final float getCameraDistance() {
      return this.cameraDistance;
   }

   @Override
   public final int getLayerType() {
      return this.layerType;
   }

   @Override
   public final int getBlendMode() {
      return this.blendMode;
   }

   @Override
   public final Matrix getMatrix() {
      Matrix current = this.matrix;
      if(current == null) {
         current = new Matrix();
         this.matrix = current;
      }

      this.renderNode.getMatrix(current);
      return current;
   }

   @Override
   public final LayerEffect getRenderEffect() {
      return null;
   }

   @Override
   public final float getRotationX() {
      return this.rotationX;
   }

   @Override
   public final float getRotationY() {
      return this.rotationY;
   }

   @Override
   public final float getRotationZ() {
      return this.rotationZ;
   }

   @Override
   public final float getScaleX() {
      return this.scaleX;
   }

   @Override
   public final float getScaleY() {
      return this.scaleY;
   }

   @Override
   public final float getShadowElevation() {
      return this.shadowElevation;
   }

   @Override
   public final float getTranslationX() {
      return this.translationX;
   }

   @Override
   public final float getTranslationY() {
      return this.translationY;
   }

   /**
    * True while the node holds a display list, which record produces and discardDisplayList drops.
    */
   @Override
   public final boolean hasRecording() {
      return this.renderNode.hasDisplayList();
   }

   @Override
   public final void setAlpha(float alpha) {
      this.alpha = alpha;
      RenderNodeOps.setAlpha(this.renderNode, alpha);
   }

   @Override
   public final void setBlendMode(int mode) {
      // The mode is kept as a byte and also converted for the paint. updateLayerType then
      // reapplies the layer so the paint's new blend mode reaches the node.
      this.blendMode = (byte)mode;
      Paint current = this.paint;
      Paint layerPaint = current;
      if(current == null) {
         layerPaint = new Paint();
         this.paint = layerPaint;
      }

      layerPaint.setBlendMode(ComposeNodeSetter.toBlendMode(mode));
      this.updateLayerType();
   }

   @Override
   public final void setCameraDistance(float distance) {
      this.cameraDistance = distance;
      RenderNodeOps.setCameraDistance(this.renderNode, distance);
   }

   @Override
   public final void setClip(boolean clip) {
      this.clip = clip;
      this.updateClipState();
   }

   @Override
   public final void setLayerType(int type) {
      this.layerType = type;
      this.updateLayerType();
   }

   /**
    * Whether an outline is given decides, through updateClipState, whether an active clip follows
    * the outline or the bounds.
    */
   @Override
   public final void setOutline(Outline outline, long outlineSize) {
      RenderNodeOps.setOutline(this.renderNode, outline);
      boolean present;
      if(outline != null) {
         present = true;
      } else {
         present = false;
      }

      this.hasOutline = present;
      this.updateClipState();
   }

   /**
    * The pivot packs two floats as raw bits: the high 32 bits hold x and the low 32 bits hold y.
    */
   @Override
   public final void setPivot(long pivot) {
      RenderNode node = this.renderNode;
      // both halves NaN: no explicit pivot
      if((9223372034707292159L & pivot) == 9205357640488583168L) {
         RenderNodeOps.resetPivot(node);
      } else {
         RenderNodeOps.setPivotX(node, Float.intBitsToFloat((int)(pivot >> 32)));
         RenderNodeOps.setPivotY(this.renderNode, Float.intBitsToFloat((int)(pivot & 4294967295L)));
      }

   }

   @Override
   public final void setPivotOffset(long value) {
      this.pivotOffset = value;
      RenderNodeProps.setPivotOffset(this.renderNode, ComposeColors.toArgb(value));
   }

   @Override
   public final void setPosition(long value) {
      this.position = value;
      RenderNodeProps.setPosition(this.renderNode, ComposeColors.toArgb(value));
   }

   @Override
   public final void setRotationX(float rotation) {
      this.rotationX = rotation;
      RenderNodeProps.setRotationX(this.renderNode, rotation);
   }

   @Override
   public final void setRotationY(float rotation) {
      this.rotationY = rotation;
      RenderNodeProps.setRotationY(this.renderNode, rotation);
   }

   @Override
   public final void setRotationZ(float rotation) {
      this.rotationZ = rotation;
      RenderNodeOps.setRotationZ(this.renderNode, rotation);
   }

   @Override
   public final void setScaleX(float scale) {
      this.scaleX = scale;
      RenderNodeOps.setScaleX(this.renderNode, scale);
   }

   @Override
   public final void setScaleY(float scale) {
      this.scaleY = scale;
      RenderNodeOps.setScaleY(this.renderNode, scale);
   }

   @Override
   public final void setShadowElevation(float elevation) {
      this.shadowElevation = elevation;
      RenderNodeOps.setElevation(this.renderNode, elevation);
   }

   @Override
   public final void setSize(int left, int top, long packedSize) {
      // packedSize holds the width in its high 32 bits and the height in its low 32 bits, and the
      // bounds are offset by left and top. For example, left 10, top 20, width 100 and height 50
      // give bounds 10, 20, 110, 70.
      RenderNodeProps.setBounds(this.renderNode, left, top, (int)(packedSize >> 32) + left, (int)(packedSize & 4294967295L) + top);
      this.size = LayerSizes.fromIntSize(packedSize);
   }

   @Override
   public final void setTranslationX(float translation) {
      this.translationX = translation;
      RenderNodeProps.setTranslationX(this.renderNode, translation);
   }

   @Override
   public final void setTranslationY(float translation) {
      this.translationY = translation;
      RenderNodeProps.setTranslationY(this.renderNode, translation);
   }

   /**
    * Kept for the getters; setPosition and setPivotOffset also push converted values to the node.
    */
   public long position;
   public long pivotOffset;

   @Override
   public final void clearColorFilter() {
      Paint current = this.paint;
      Paint layerPaint = current;
      if(current == null) {
         layerPaint = new Paint();
         this.paint = layerPaint;
      }

      // Clears the paint's filter, then reapplies the layer type so the node picks up the changed
      // paint.
      layerPaint.setColorFilter(null);
      this.updateLayerType();
   }

   @Override
   public final void discardDisplayList() {
      this.renderNode.discardDisplayList();
   }

   @Override
   public final long getPivotOffset() {
      return this.pivotOffset;
   }

   @Override
   public final long getPosition() {
      return this.position;
   }

   /**
    * The target must be a WrappedCanvas, since the cast throws ClassCastException for any other
    * CanvasTarget.
    */
   @Override
   public final void draw(CanvasTarget target) {
      Canvas placeholder = CanvasDefaults.placeholder;
      ((WrappedCanvas)target).nativeCanvas.drawRenderNode(this.renderNode);
   }

   /**
    * Points the draw scope's wrapper at the node's recording canvas and fills the shared resource
    * holder from the arguments, this.size and the wrapper. It then runs the block and puts the
    * previous canvas back. endRecording sits in finally, so the node's recording is closed even
    * when the block throws.
    */
   @Override
   public final void record(Context3 context, Placeable placeable, LayerParent parent, DrawBlock block) {
      LayerDrawContext drawContext = this.drawContext;
      RecordingCanvas recordingCanvas = this.renderNode.beginRecording();

      try {
         LayerDrawScope scope = this.drawScope;
         WrappedCanvas wrapper = scope.canvas;
         Canvas previous = wrapper.nativeCanvas;
         wrapper.nativeCanvas = recordingCanvas;
         ResourceHolder holder = drawContext.resources;
         holder.setDensity(context);
         holder.setOutputSink(placeable);
         holder.secondary = parent;
         holder.setDuration(this.size);
         holder.setCallback(wrapper);
         block.invoke(drawContext);
         scope.canvas.nativeCanvas = previous;
      } finally {
         this.renderNode.endRecording();
      }

   }
}
