package unnamed

/** The two maps ViewSetterOp kinds 0 and 1 look a provider key up in. */
class ProviderMap(@JvmField val primary: Map<Any?, Any?>, @JvmField val secondary: Map<Any?, Any?>)

/** A node of a layout node's chain: its kind bits, the next node and, for a delegating node, its delegate. */
open class NodeBase {
    @JvmField var kindSet = 0
    @JvmField var aggregateChildMask = 0
    @JvmField var child: NodeBase? = null
    @JvmField var delegate: NodeBase? = null
    @JvmField var isAttached = false
    @JvmField var needsUpdate = false

    // Placeholder: its body is in no file.
    fun resetNode() {
    }
}

/** A chain node that holds child nodes, from its first one. */
class ParentNode : NodeBase() {
    @JvmField var firstChild: NodeBase? = null
}

interface DelegatingNodeMarker

/** The stack of nodes still to visit on a chain walk. */
class MutableNodeList(@JvmField var content: Array<NodeBase?>) {
    @JvmField var size = 0

    fun add(node: NodeBase) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = node
    }
}

/** A layout node's modifier node chain, from its head. */
class ViewNodeChain {
    @JvmField var head: NodeBase? = null
}

/** The keys a layout node reads from its composition locals. */
object LayoutKeys {
    // Placeholder: its value is in no file.
    @JvmField val density = Key()

    // Placeholder: its value is in no file.
    @JvmField val direction = Key()

    // Placeholder: its value is in no file.
    @JvmField val semantics = Key()
}

class Key

object TypeNames {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun read(state: ComposeState, key: Key): Any? = null
}

interface ComposeState

interface DensityHolder

interface SemanticsConfiguration

interface LayoutDirectionSource

/** A layout direction: left to right, right to left. */
enum class Placeable : DirectionInfo { Ltr, Rtl }

/** A value class's packed long. */
class PackedValue(@JvmField val value: Long)

object TweenSpecs {
    // Placeholder: its value is in no file.
    @JvmField val specs: Map<Any?, Any?> = emptyMap()
}

interface Label

interface MeasureScope

interface LeftSpec

interface Measurable

/** A position as ViewSetterOp kind 23 lists it: its index, offset fraction and count. */
interface SizeInfo {
    fun currentIndex(): Int
    fun offsetFraction(): Float
    fun count(): Int
}

object PackingUtils {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun pack(value: Int): Long = value.toLong()
}

class PackedIntSize(@JvmField val packed: Long)

/** Two sizes as ViewSetterOp kind 26 lists them, each read from its cache. */
class IntrinsicMeasure(@JvmField val sizes: IntrinsicSizeCaches)

class IntrinsicSizeCaches(@JvmField val widthCache: IntrinsicSizeCache, @JvmField val heightCache: IntrinsicSizeCache)

interface IntrinsicSizeCache {
    fun value(): Int
}

interface IntrinsicSize {
    fun width(): Int
    fun height(): Int
}

interface MapSource {
    fun asMap(): Map<Any?, Any?>
}

/** A pair of int arrays, which ViewSetterOp's last kind lists. */
class StaggeredScrollPosition(@JvmField val pair: IndexOffsetArrays)

class IndexOffsetArrays(@JvmField val first: IntArray, @JvmField val second: IntArray)

object NodeCoordinatorUtils {
    /** Takes an attached delegate off its node. */
    @JvmStatic
    fun detach(node: NodeBase) {
        node.isAttached = false
    }
}
