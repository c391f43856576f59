package unnamed

/** What PathNode, a vector drawable's path, extends: the drawable's node (no member is called). */
abstract class VectorObject

/**
 * One command of a path's data: its command letter and its numbers, as androidx.core's
 * `PathParser.PathDataNode` keeps them; the copy has its own numbers.
 */
class PathSegment(@JvmField var type: Char, @JvmField val params: FloatArray) {
    constructor(other: PathSegment) : this(other.type, other.params.copyOf())
}
