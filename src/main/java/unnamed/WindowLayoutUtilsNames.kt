package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.WindowManager
import androidx.window.layout.WindowMetricsCalculator

/** A fold's kind: a fold or a hinge. */
enum class FoldKind { FOLD, HINGE }

/** A fold's state: flat or half opened. */
enum class FoldState { FLAT, HALF_OPENED }

/** A rectangle's bounds. */
class BoundsRect(rect: Rect) {
    @JvmField val left = rect.left
    @JvmField val top = rect.top
    @JvmField val right = rect.right
    @JvmField val bottom = rect.bottom

    val width: Int get() = right - left
    val height: Int get() = bottom - top

    fun toRect(): Rect = Rect(left, top, right, bottom)
}

/** A window's metrics: its bounds. */
class WindowMetricsInfo(@JvmField val bounds: BoundsRect)

/** A fold of the window: its bounds, kind and state. */
class FoldFeature(@JvmField val bounds: BoundsRect, @JvmField val kind: FoldKind, @JvmField val state: FoldState)

/** The window's layout: its folds. */
class WindowLayoutSnapshot(@JvmField val displayFeatures: List<*>)

/** The helper a calculator is given (by API level); none of its members is called. */
interface MetricsHelper

/** Works out a window's metrics for a context or an activity. */
interface MetricsCalculator {
    fun fromContext(context: Context, helper: MetricsHelper): WindowMetricsInfo

    fun fromActivity(activity: Activity, helper: MetricsHelper): WindowMetricsInfo
}

/**
 * The window's current metrics: an activity's from androidx.window's calculator, another context's
 * from its window manager (API 30 and up; below, its display's size).
 */
open class CurrentWindowMetricsCalculator : MetricsCalculator {
    override fun fromContext(context: Context, helper: MetricsHelper): WindowMetricsInfo =
        if (context is Activity) {
            fromActivity(context, helper)
        } else {
            WindowMetricsInfo(BoundsRect(if (Build.VERSION.SDK_INT >= 30) context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.bounds else context.resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }))
        }

    override fun fromActivity(activity: Activity, helper: MetricsHelper): WindowMetricsInfo =
        WindowMetricsInfo(BoundsRect(WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds))
}

/** The calculator below API 30. */
object DefaultMetricsCalculator : CurrentWindowMetricsCalculator()

/** The calculator of API 30 to 33. */
object Api30MetricsCalculator : CurrentWindowMetricsCalculator()

/** The calculator and helper of API 34 and up. */
object Api34MetricsSupport {
    @JvmField val CALCULATOR: MetricsCalculator = CurrentWindowMetricsCalculator()
    @JvmField val HELPER: MetricsHelper = object : MetricsHelper {}
}

/** The helper below API 34. */
object LegacyMetricsHelper : MetricsHelper

/** Sets of values. */
object SetBuilders {
    @JvmStatic
    fun setOf(elements: Array<out Any?>): Set<Any?> = elements.toSet()
}

/** Reports a state the code does not expect. */
object Diagnostics {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun report(message: String) {
    }
}
