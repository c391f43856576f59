package unnamed

import androidx.compose.ui.util.packFloats

// The types `LayoutCache` names (Compose's alignment lines of a layout node, whose classes are
// internal to the library): only the members it calls.

/** How two values of one alignment line combine. */
fun interface AlignmentMerger {
    fun merge(first: Int, second: Int): Int
}

/** An alignment line and how its values merge. */
abstract class AlignmentKey(@JvmField val merger: AlignmentMerger)

class HorizontalLine(merger: AlignmentMerger) : AlignmentKey(merger)

object AlignmentDefaults {
    // Placeholder: its value is in no file.
    @JvmField
    val horizontal: HorizontalLine? = null
}

/** A layer of a node. */
interface NodeLayer

/** A layer with a transform matrix (its 16 values) and whether that matrix is the identity. */
class MatrixLayer(private val values: FloatArray, @JvmField val isIdentity: Boolean) : NodeLayer {
    fun getMatrix(): FloatArray = values
}

/** A placeable that measured alignment lines. */
interface AlignedPlaceable {
    fun getAlignment(line: AlignmentKey): Int
}

/** A node's lookahead placeable: its position (ints packed in a long) and measure result. */
abstract class LookaheadNode : AlignedPlaceable {
    @JvmField
    var position = 0L

    abstract fun getMeasureResult(): MeasureResultContract
}

/** A node coordinator: its layer, offset (ints packed in a long) and the coordinator wrapping it. */
abstract class AlignedCoordinator : AlignedPlaceable {
    @JvmField
    var layer: NodeLayer? = null

    @JvmField
    var offset = 0L

    @JvmField
    var wrappedBy: AlignedCoordinator? = null

    abstract fun getLookahead(): LookaheadNode

    abstract fun getMeasureResult(): MeasureResultContract
}

/** The block a layout owner runs for each child (its kind is the byte it is made with). */
class TaggedCallback(@JvmField val cache: LayoutCache, @JvmField val kind: Byte)

object OffsetOps {
    /** Compose's Offset plus an IntOffset. */
    @JvmStatic
    fun plusIntOffset(offset: Long, intOffset: Long): Long =
        packFloats(OffsetBits.getX(offset) + (intOffset shr 32).toInt(), OffsetBits.getY(offset) + intOffset.toInt())
}

object OffsetMath {
    /** Compose's Offset plus another. */
    @JvmStatic
    fun add(first: Long, second: Long): Long =
        packFloats(OffsetBits.getX(first) + OffsetBits.getX(second), OffsetBits.getY(first) + OffsetBits.getY(second))
}

object MapLookups {
    /** Kotlin's getValue: the key's value, failing when the map lacks the key. */
    @JvmStatic
    fun getValue(key: Any?, map: Map<Any?, Any?>): Any? = map.getValue(key)
}
