package unnamed

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import kotlinx.coroutines.CoroutineScope

/** The view configuration PointerEventScopeImpl reads (Compose's). */
typealias TouchSettings = ViewConfiguration

/** Compose's minimum touch target size. */
val ViewConfiguration.minimumTouchSize: DpSize
    get() = minimumTouchTargetSize

/**
 * The pointer-input node PointerEventScopeImpl runs its handler on (Compose's suspending pointer
 * input node): its density, the scope it launches in, the lock and list of its waiting handlers,
 * its bounds (a packed IntSize) and its layout node.
 */
interface PointerInputHost : Density {
    val coroutineScope: CoroutineScope
    val lock: Any
    val handlers: MutableCollection<Any?>
    val boundsSize: Long
    val layoutNode: PointerLayoutNode

    /** A size in dp in pixels, as a packed Size. */
    fun toPixelSize(size: DpSize): Long = size.toSize().packedValue
}

/** The layout node of a PointerInputHost: its view configuration. */
interface PointerLayoutNode {
    val touchSettings: TouchSettings
}

/** The host's layout node. */
fun requireNode(scope: PointerInputHost): PointerLayoutNode = scope.layoutNode
