@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** compose-ui's ImageVector under the app build's shortened name. */
typealias m33 = ImageVector

/**
 * compose-ui's ImageVector.Builder as the compiled bodies call it (shortened name l33): sizes as
 * floats, the tint packed in a long and the blend mode as its int, with the defaults mask of the
 * constructor (bit 5 tint, bit 6 blend mode); build is also b, addPath (static) also a.
 */
class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 == 0) Color(tintColor.toULong()) else Color.Unspecified,
        if (defaults and 64 == 0) BlendMode(tintBlendMode) else BlendMode.SrcIn,
        if (defaults and 128 == 0) autoMirror else false,
    )

    fun build(): ImageVector = builder.build()

    fun b(): ImageVector = build()

    companion object {
        /** Adds a path of the given nodes filled with fill, other attributes left at their defaults. */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fill: SolidFill?) {
            builder.builder.addPath(nodes, fill = fill?.brush)
        }

        @JvmStatic
        fun a(builder: VectorIconBuilder, nodes: List<PathNode>, fill: SolidFill?) = addPath(builder, nodes, fill)
    }
}

typealias l33 = VectorIconBuilder
