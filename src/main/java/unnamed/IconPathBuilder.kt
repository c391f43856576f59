/*
 * Wraps one compose-ui PathBuilder so callers can record vector path commands under either a long
 * or a one-letter name. Each one-letter method forwards to its long twin, which hands the command
 * to the builder. Both nodes and a read the builder's node list, so reading them after the last
 * command yields the finished path in call order.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * compose-ui's PathBuilder under its readable and shortened (sx1) member names; the nodes built
 * so far are nodes (a). The kind byte is the app build's tag of the class and picks nothing here.
 */
class IconPathBuilder(@JvmField val kind: Byte) {
    /**
     * There is one builder per instance, and every command method writes to it. Nodes therefore
     * build up in call order and are never cleared here.
     */
    private val path = PathBuilder()

    val nodes: List<PathNode>
        get() = path.nodes

    val a: List<PathNode>
        get() = path.nodes

    fun moveTo(x: Float, y: Float) { path.moveTo(x, y) }
    fun h(x: Float, y: Float) = moveTo(x, y)

    fun lineTo(x: Float, y: Float) { path.lineTo(x, y) }
    fun f(x: Float, y: Float) = lineTo(x, y)

    fun lineToRelative(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun g(dx: Float, dy: Float) = lineToRelative(dx, dy)

    fun horizontalLineTo(x: Float) { path.horizontalLineTo(x) }

    fun verticalLineTo(y: Float) { path.verticalLineTo(y) }

    fun horizontalLineToRelative(dx: Float) { path.horizontalLineToRelative(dx) }
    fun e(dx: Float) = horizontalLineToRelative(dx)

    fun verticalLineToRelative(dy: Float) { path.verticalLineToRelative(dy) }
    fun m(dy: Float) = verticalLineToRelative(dy)

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    }
    fun k(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

    fun close() { path.close() }
    /**
     * Closes the current subpath; the next moveTo starts a new one.
     */
    fun a() = close()
}

/**
 * Lets code written against the short type name use this class unchanged.
 */
typealias sx1 = IconPathBuilder
