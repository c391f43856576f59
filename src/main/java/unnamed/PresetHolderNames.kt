package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A modifier node (Compose's Modifier.Node, under the short name the node classes extend). */
abstract class ek4 : Modifier.Node()

/** A parent-data modifier node: t gives the parent data made of a child's (modifyParentData). */
interface a55 {
    fun t(input: jl1, state: Any?): Any?
}

/** A row or column child's parent data: c its cross-axis alignment. */
class a06 {
    @JvmField var c: j41? = null
}

/** A cross-axis alignment that aligns horizontally (foundation's HorizontalCrossAxisAlignment). */
class j41(@JvmField val horizontal: v40?)

/** A horizontal alignment (Compose's Alignment.Horizontal). */
interface v40 : Alignment.Horizontal
