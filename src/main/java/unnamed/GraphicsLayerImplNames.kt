package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RenderNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/*
 * The types `GraphicsLayerImpl` (Compose's graphics layer on a RenderNode, API 29) names, written
 * from its calls; the node's calls hand on to android.graphics.RenderNode.
 */

/** A graphics layer: its properties, outline, clip, recording and drawing. */
interface LayerRenderer {
    fun getAlpha(): Float
    fun getCameraDistance(): Float
    fun getLayerType(): Int
    fun getBlendMode(): Int
    fun getMatrix(): Matrix
    fun getRenderEffect(): LayerEffect?
    fun getRotationX(): Float
    fun getRotationY(): Float
    fun getRotationZ(): Float
    fun getScaleX(): Float
    fun getScaleY(): Float
    fun getShadowElevation(): Float
    fun getTranslationX(): Float
    fun getTranslationY(): Float
    fun hasRecording(): Boolean
    fun setAlpha(alpha: Float)
    fun setBlendMode(mode: Int)
    fun setCameraDistance(distance: Float)
    fun setClip(clip: Boolean)
    fun setLayerType(type: Int)
    fun setOutline(outline: Outline?, outlineSize: Long)
    fun setPivot(pivot: Long)
    fun setPivotOffset(value: Long)
    fun setPosition(value: Long)
    fun setRotationX(rotation: Float)
    fun setRotationY(rotation: Float)
    fun setRotationZ(rotation: Float)
    fun setScaleX(scale: Float)
    fun setScaleY(scale: Float)
    fun setShadowElevation(elevation: Float)
    fun setSize(left: Int, top: Int, packedSize: Long)
    fun setTranslationX(translation: Float)
    fun setTranslationY(translation: Float)
    fun clearColorFilter()
    fun discardDisplayList()
    fun getPivotOffset(): Long
    fun getPosition(): Long
    fun draw(target: CanvasTarget)
    fun record(context: Context3, placeable: Placeable, parent: LayerParent?, block: DrawBlock)
}

/** A layer's render effect. */
interface LayerEffect

/** A canvas a layer draws into. */
interface CanvasTarget

/** A Compose canvas over a native canvas. */
class WrappedCanvas : CanvasTarget, CanvasHandle {
    @JvmField var nativeCanvas: Canvas = CanvasDefaults.placeholder
}

/** The density a layer records at. */
interface Context3 : androidx.compose.ui.unit.Density

/** The layer a recorded layer is drawn in. */
interface LayerParent

/** What a layer records: it draws into the draw context. */
interface DrawBlock {
    fun invoke(context: LayerDrawContext)
}

/** A layer's draw scope with its canvas. */
class LayerDrawScope {
    @JvmField var canvas = WrappedCanvas()
}

/** A layer's draw context: its draw parameters (a `ResourceHolder` over a canvas scope). */
class LayerDrawContext {
    @JvmField val resources = ResourceHolder(CanvasScope())
}

/** The canvas a wrapped canvas holds before it draws anywhere. */
object CanvasDefaults {
    @JvmField val placeholder = Canvas()
}

/** A layer's size from its int size. */
object LayerSizes {
    /** The packed int size (width high, height low) as a packed float size. */
    @JvmStatic
    fun fromIntSize(packedSize: Long): Long {
        val width = (packedSize shr 32).toInt().toFloat()
        val height = (packedSize and 0xFFFFFFFFL).toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** Compose colours as ARGB ints (`ComposeColors.toArgb`). */
object LayerColors {
    @JvmStatic
    fun toArgb(value: Long): Int = Color(value.toULong()).toArgb()
}

/** The render node's calls (android.graphics.RenderNode). */
object RenderNodeOps {
    @JvmStatic fun enableCompositingLayer(node: RenderNode, paint: Paint?) { node.setUseCompositingLayer(true, paint) }
    @JvmStatic fun disableCompositingLayer(node: RenderNode, paint: Paint?) { node.setUseCompositingLayer(false, paint) }
    @JvmStatic fun enableOverlappingRendering(node: RenderNode) { node.setHasOverlappingRendering(true) }
    @JvmStatic fun disableOverlappingRendering(node: RenderNode) { node.setHasOverlappingRendering(false) }
    @JvmStatic fun setClipToBounds(node: RenderNode, clip: Boolean) { node.setClipToBounds(clip) }
    @JvmStatic fun setClipToOutline(node: RenderNode, clip: Boolean) { node.setClipToOutline(clip) }
    @JvmStatic fun setAlpha(node: RenderNode, alpha: Float) { node.setAlpha(alpha) }
    @JvmStatic fun setCameraDistance(node: RenderNode, distance: Float) { node.setCameraDistance(distance) }
    @JvmStatic fun setOutline(node: RenderNode, outline: Outline?) { node.setOutline(outline) }
    @JvmStatic fun resetPivot(node: RenderNode) { node.resetPivot() }
    @JvmStatic fun setPivotX(node: RenderNode, pivot: Float) { node.setPivotX(pivot) }
    @JvmStatic fun setPivotY(node: RenderNode, pivot: Float) { node.setPivotY(pivot) }
    @JvmStatic fun setRotationZ(node: RenderNode, rotation: Float) { node.setRotationZ(rotation) }
    @JvmStatic fun setScaleX(node: RenderNode, scale: Float) { node.setScaleX(scale) }
    @JvmStatic fun setScaleY(node: RenderNode, scale: Float) { node.setScaleY(scale) }
    @JvmStatic fun setElevation(node: RenderNode, elevation: Float) { node.setElevation(elevation) }
}

/** More of the render node's calls. */
object RenderNodeProps {
    /** The value is a colour (`ComposeColors.toArgb`): the node's ambient shadow colour. */
    @JvmStatic fun setPivotOffset(node: RenderNode, color: Int) { node.setAmbientShadowColor(color) }

    /** The value is a colour (`ComposeColors.toArgb`): the node's spot shadow colour. */
    @JvmStatic fun setPosition(node: RenderNode, color: Int) { node.setSpotShadowColor(color) }

    @JvmStatic fun setRotationX(node: RenderNode, rotation: Float) { node.setRotationX(rotation) }
    @JvmStatic fun setRotationY(node: RenderNode, rotation: Float) { node.setRotationY(rotation) }
    @JvmStatic fun setBounds(node: RenderNode, left: Int, top: Int, right: Int, bottom: Int) {
        node.setPosition(left, top, right, bottom)
    }
    @JvmStatic fun setTranslationX(node: RenderNode, translation: Float) { node.setTranslationX(translation) }
    @JvmStatic fun setTranslationY(node: RenderNode, translation: Float) { node.setTranslationY(translation) }
}
