@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE",
)

package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import androidx.compose.material3.adaptive.HingeInfo
import androidx.compose.material3.adaptive.Posture
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.window.core.Bounds
import androidx.window.core.layout.WindowSizeClass
import androidx.window.layout.FoldingFeature
import androidx.window.layout.HardwareFoldingFeature
import androidx.window.layout.SidecarCompat
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowBackend
import androidx.window.layout.WindowInfoTrackerImpl
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.WindowMetrics
import androidx.window.layout.WindowMetricsCalculator
import androidx.window.layout.WindowMetricsCalculatorCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.math.BigInteger
import java.util.concurrent.locks.ReentrantLock

/*
 * SettingsDialog.currentWindowInfo's names: material3-adaptive's currentWindowAdaptiveInfo as
 * compiled into the app build, on androidx.window 1.0 (its backends) and material3-adaptive 1.0
 * with window-core 1.4 (its results).
 */

// ---- material3-adaptive's results ----

/** WindowAdaptiveInfo: the window's size class and posture. */
typealias rx7 = WindowAdaptiveInfo

/** WindowSizeClass by its minimum width and height in dp (0, 600, 840 and 0, 480, 900). */
typealias xz7 = WindowSizeClass

/** Posture: the window's hinges and whether it is table-top; gb5(...) takes them in the app build's order. */
typealias gb5 = Posture

fun gb5(hingeList: List<Any?>, isTabletop: Boolean): Posture = Posture(isTabletop, hingeList as List<HingeInfo>)

/** HingeInfo: a hinge's bounds and state. */
typealias jv2 = HingeInfo

// ---- androidx.window's folding features ----

typealias df2 = FoldingFeature.Orientation

val FoldingFeature.Orientation.Companion.E: FoldingFeature.Orientation get() = FoldingFeature.Orientation.HORIZONTAL
val FoldingFeature.Orientation.Companion.y: FoldingFeature.Orientation get() = FoldingFeature.Orientation.VERTICAL

typealias ef2 = FoldingFeature.State

val FoldingFeature.State.Companion.c: FoldingFeature.State get() = FoldingFeature.State.FLAT
val FoldingFeature.State.Companion.d: FoldingFeature.State get() = FoldingFeature.State.HALF_OPENED

typealias cf2 = FoldingFeature.OcclusionType

val FoldingFeature.OcclusionType.Companion.y: FoldingFeature.OcclusionType get() = FoldingFeature.OcclusionType.NONE
val FoldingFeature.OcclusionType.Companion.E: FoldingFeature.OcclusionType get() = FoldingFeature.OcclusionType.FULL

typealias ku2 = HardwareFoldingFeature.Type

val HardwareFoldingFeature.Type.Companion.y: HardwareFoldingFeature.Type get() = HardwareFoldingFeature.Type.FOLD
val HardwareFoldingFeature.Type.Companion.E: HardwareFoldingFeature.Type get() = HardwareFoldingFeature.Type.HINGE

/** A folding feature: its bounds a, its type b and its state c. */
typealias lu2 = HardwareFoldingFeature

val HardwareFoldingFeature.a: Bounds get() = Bounds(bounds)
val HardwareFoldingFeature.b: HardwareFoldingFeature.Type get() = type
val HardwareFoldingFeature.c: FoldingFeature.State get() = this.state

/** Bounds' width (b), height (a) and rectangle (c). */
fun Bounds.b(): Int = width
fun Bounds.a(): Int = height
fun Bounds.c(): Rect = toRect()

// ---- The window's size ----

/** The density the window metrics are read with (jl1): the display's. */
interface jl1 : Density

object DisplayDensity : jl1 {
    override val density: Float get() = Resources.getSystem().displayMetrics.density
    override val fontScale: Float get() = Resources.getSystem().configuration.fontScale
}

/** WindowMetricsCalculator's defaults (pz7.b; g its density helper). */
object pz7 {
    @JvmField
    val b = MetricsDefaults(DisplayDensity)
}

class MetricsDefaults(@JvmField val g: Any?)

/**
 * The window metrics for a context (l; the app build picks one per SDK level: kl1.r from 34,
 * h80.r from 30, au4.M before): an activity's current window, else the display's size.
 */
class WindowBoundsBackend {
    fun l(context: Context, density: jl1): WindowMetrics =
        if (context is Activity) {
            WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context)
        } else {
            val metrics = context.resources.displayMetrics
            WindowMetrics(Rect(0, 0, metrics.widthPixels, metrics.heightPixels))
        }
}

val WindowMetrics.a: Bounds get() = Bounds(bounds)

object kl1 {
    @JvmField
    val r = WindowBoundsBackend()
}

object h80 {
    @JvmField
    val r = WindowBoundsBackend()
}

object au4 {
    @JvmField
    val M = WindowBoundsBackend()
}

/** An IntSize (mp0.c), as a Size (mp0.Q), in dp (Density.q); is1.b and is1.a read a DpSize's width and height. */
fun Density.q(size: Size): DpSize = size.toDpSize()

object is1 {
    @JvmStatic
    fun b(size: DpSize): Float = size.width.value

    @JvmStatic
    fun a(size: DpSize): Float = size.height.value
}

// ---- The window's layout (folding features) ----

/**
 * The extensions library's backend (dy7.b): the window extensions library (its
 * WindowLayoutComponent) is not served, so there is none and the sidecar's is used.
 */
object dy7 {
    @JvmField
    val b: kotlin.Lazy<WindowBackend?> = lazy { null }
}

typealias ux7 = WindowBackend

/** The sidecar's backend (ie6; its one instance c made under the lock d). */
class ie6(extension: ge6?) : WindowBackend by SidecarWindowBackend(extension?.compat) {
    companion object {
        @JvmField
        var c: ie6? = null

        @JvmField
        val d = ReentrantLock()
    }
}

/** The sidecar of a context (ge6); e checks that it has the interface the backend calls. */
class ge6(context: Context) {
    val compat = SidecarCompat(context)

    fun e(): Boolean = compat.validateExtensionInterface()
}

/** The sidecar's version (fe6.b). */
object fe6 {
    @JvmStatic
    fun b(): ds7? = SidecarCompat.sidecarVersion?.let { ds7(it.major, it.minor, it.patch) }
}

/** androidx.window's Version (ds7; G the sidecar's first version 0.1, F its number as the library compares it). */
class ds7(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int) {
    @JvmField
    val F: kotlin.Lazy<BigInteger> = lazy {
        BigInteger.valueOf(major.toLong()).shiftLeft(32).or(BigInteger.valueOf(minor.toLong())).shiftLeft(32)
            .or(BigInteger.valueOf(patch.toLong()))
    }

    companion object {
        @JvmField
        val G = ds7(0, 1, 0)
    }
}

/** Objects the compiled body makes and drops (the tracker's defaults). */
class i8a(@JvmField val tag: Byte)

class in4(@JvmField val tag: Byte)

object j52 {
    @JvmStatic
    fun a() = Unit
}

/** The window info tracker (vv8) over its backend g. */
class vv8 {
    @JvmField
    var g: WindowBackend? = null
}

/** The tracker's window layout of a context (kn5, tag 21): an activity's layouts, else one without features. */
class kn5(val tracker: vv8, val context: Context, completion: Any?, val tag: Byte) {
    fun flow(): Flow<WindowLayoutInfo> {
        val backend = tracker.g
        return if (backend != null && context is Activity) {
            WindowInfoTrackerImpl(WindowMetricsCalculatorCompat, backend).windowLayoutInfo(context)
        } else {
            flowOf(WindowLayoutInfo(emptyList()))
        }
    }
}

object rd1 {
    @JvmStatic
    fun e(block: kn5): Flow<WindowLayoutInfo> = block.flow()
}

/** flowOn (fj2.t) and the main dispatcher (qa4.a). */
object fj2 {
    @JvmStatic
    fun t(flow: Flow<Any?>, context: MainCoroutineDispatcher): Flow<Any?> = flow.flowOn(context)
}

object qa4 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}

/** A layout's folding features (g2, tag 1). */
class g2(source: Flow<Any?>, @JvmField val tag: Byte) :
    Flow<Any?> by source.map({ (it as WindowLayoutInfo).displayFeatures.filterIsInstance<HardwareFoldingFeature>() })

/** The empty list (a02.g), the features' first value. */
object a02 {
    @JvmField
    val g: List<Any?> = emptyList()
}

/** A flow (ec2), as PurchaseSkuLoader's names also have it. */
typealias ec2 = Flow<Any?>
