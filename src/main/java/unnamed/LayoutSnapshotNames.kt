package unnamed

/** A layout's values that a LayoutSnapshot copies; its style is a LayoutStyle. */
class LayoutSpec(
    @JvmField val originX: Int,
    @JvmField val originY: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val style: Any?,
    @JvmField val padding: Int,
    @JvmField val margin: Int,
)

/** A layout's style, compared by equals (LayoutSnapshot); it adds no members. */
interface LayoutStyle
