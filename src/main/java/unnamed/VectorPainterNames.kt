@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VNode
import androidx.compose.ui.graphics.vector.VectorComponent
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorNode
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.unit.Density

/*
 * compose-ui's vector painter and the nodes it draws, as the app build names them (the body of
 * rememberVectorPainter and its copy of an ImageVector's tree into drawable nodes, in
 * SettingsDialog): the properties written as fields there hand on to the real setters, which mark
 * their parts dirty and invalidate the node themselves.
 */

typealias nr7 = VectorPainter
typealias ft2 = GroupComponent
typealias kr7 = VectorGroup
typealias or7 = VectorPath
typealias i55 = PathComponent

/** A colour filter blending the tint colour in (BlendModeColorFilter). */
fun y60(color: Long, blendMode: Int): ColorFilter = BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode))

/** A Size from its packed value. */
fun nf6(packedValue: Long): Size = Size(packedValue)

/** Density's density (a) and fontScale (W). */
fun Density.a(): Float = density
fun Density.W(): Float = fontScale

// ImageVector: name a, default size b/c (dp), viewport d/e, root f, tint g, blend mode h, auto-mirror i, generation j.
val ImageVector.a: String get() = name
val ImageVector.b: Float get() = defaultWidth.value
val ImageVector.c: Float get() = defaultHeight.value
val ImageVector.d: Float get() = viewportWidth
val ImageVector.e: Float get() = viewportHeight
val ImageVector.f: VectorGroup get() = root
val ImageVector.g: Long get() = tintColor.value.toLong()
val ImageVector.h: Int get() = tintBlendMode.value
val ImageVector.i: Boolean get() = autoMirror
val ImageVector.j: Float get() = genId.toFloat()

/** A state of the painter or its vector, set through the real setter. */
class PainterValue<T>(private val setter: (T) -> Unit) {
    var value: T?
        get() = null
        set(value) {
            @Suppress("UNCHECKED_CAST")
            setter(value as T)
        }
}

// VectorPainter: size e, auto-mirror f, vector g.
val VectorPainter.e: PainterValue<Size> get() = PainterValue { size = it }
val VectorPainter.f: PainterValue<Boolean> get() = PainterValue { autoMirror = it }
val VectorPainter.g: VectorComponent get() = vector

// VectorComponent: intrinsic colour filter g, viewport size i, name c.
val VectorComponent.g: PainterValue<ColorFilter?> get() = PainterValue { intrinsicColorFilter = it }
val VectorComponent.i: PainterValue<Size> get() = PainterValue { viewportSize = it }
var VectorComponent.c: String
    get() = name
    set(value) {
        name = value
    }

// VectorGroup: name g, rotation r, scale F/G, translation H/I, pivot y/E, clip path J, children K.
val VectorGroup.g: String get() = name
val VectorGroup.r: Float get() = rotation
val VectorGroup.F: Float get() = scaleX
val VectorGroup.G: Float get() = scaleY
val VectorGroup.H: Float get() = translationX
val VectorGroup.I: Float get() = translationY
val VectorGroup.y: Float get() = pivotX
val VectorGroup.E: Float get() = pivotY
val VectorGroup.J: List<PathNode> get() = clipPathData
val VectorGroup.K: List<VectorNode> get() = List(size) { get(it) }

// VectorPath: path r, fill type y, fill E/F, stroke G/H/I, cap J, join K, miter L, trim M/N/O.
val VectorPath.r: List<PathNode> get() = pathData
val VectorPath.y: PathFillType get() = pathFillType
val VectorPath.E: Brush? get() = fill
val VectorPath.F: Float get() = fillAlpha
val VectorPath.G: Brush? get() = stroke
val VectorPath.H: Float get() = strokeAlpha
val VectorPath.I: Float get() = strokeLineWidth
val VectorPath.J: StrokeCap get() = strokeLineCap
val VectorPath.K: StrokeJoin get() = strokeLineJoin
val VectorPath.L: Float get() = strokeLineMiter
val VectorPath.M: Float get() = trimPathStart
val VectorPath.N: Float get() = trimPathEnd
val VectorPath.O: Float get() = trimPathOffset

/** A dirty mark of the app build's fields; the real setters mark their parts dirty themselves. */
var VNode.dirtyMark: Boolean
    get() = false
    set(value) {}

/** The invalidation the app build calls after each field; the real setters invalidate. */
fun VNode.c() {}

// GroupComponent: name k, rotation l, scale o/p, translation q/r, pivot m/n, clip path f, dirty marks s/g, insert e.
var GroupComponent.k: String
    get() = name
    set(value) { name = value }
var GroupComponent.l: Float
    get() = rotation
    set(value) { rotation = value }
var GroupComponent.o: Float
    get() = scaleX
    set(value) { scaleX = value }
var GroupComponent.p: Float
    get() = scaleY
    set(value) { scaleY = value }
var GroupComponent.q: Float
    get() = translationX
    set(value) { translationX = value }
var GroupComponent.r: Float
    get() = translationY
    set(value) { translationY = value }
var GroupComponent.m: Float
    get() = pivotX
    set(value) { pivotX = value }
var GroupComponent.n: Float
    get() = pivotY
    set(value) { pivotY = value }
var GroupComponent.f: List<PathNode>
    get() = clipPathData
    set(value) { clipPathData = value }
var GroupComponent.s: Boolean
    get() = dirtyMark
    set(value) { dirtyMark = value }
var GroupComponent.g: Boolean
    get() = dirtyMark
    set(value) { dirtyMark = value }

fun GroupComponent.e(index: Int, node: VNode) = insertAt(index, node)

/** The path of a PathComponent as the app build reaches it (s.f sets its fill type). */
class PathFillTarget(private val component: PathComponent) {
    fun f(fillType: PathFillType) {
        component.pathFillType = fillType
    }
}

// PathComponent: path d, fill type s.f, fill b/c, stroke g/e/f, cap h, join i, miter j, trim k/l/m, dirty marks n/o/p.
var PathComponent.d: List<PathNode>
    get() = pathData
    set(value) { pathData = value }
val PathComponent.s: PathFillTarget get() = PathFillTarget(this)
var PathComponent.b: Brush?
    get() = fill
    set(value) { fill = value }
var PathComponent.c: Float
    get() = fillAlpha
    set(value) { fillAlpha = value }
var PathComponent.g: Brush?
    get() = stroke
    set(value) { stroke = value }
var PathComponent.e: Float
    get() = strokeAlpha
    set(value) { strokeAlpha = value }
var PathComponent.f: Float
    get() = strokeLineWidth
    set(value) { strokeLineWidth = value }
var PathComponent.h: StrokeCap
    get() = strokeLineCap
    set(value) { strokeLineCap = value }
var PathComponent.i: StrokeJoin
    get() = strokeLineJoin
    set(value) { strokeLineJoin = value }
var PathComponent.j: Float
    get() = strokeLineMiter
    set(value) { strokeLineMiter = value }
var PathComponent.k: Float
    get() = trimPathStart
    set(value) { trimPathStart = value }
var PathComponent.l: Float
    get() = trimPathEnd
    set(value) { trimPathEnd = value }
var PathComponent.m: Float
    get() = trimPathOffset
    set(value) { trimPathOffset = value }
var PathComponent.n: Boolean
    get() = dirtyMark
    set(value) { dirtyMark = value }
var PathComponent.o: Boolean
    get() = dirtyMark
    set(value) { dirtyMark = value }
var PathComponent.p: Boolean
    get() = dirtyMark
    set(value) { dirtyMark = value }
