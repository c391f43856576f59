package unnamed

/**
 * The types `LayoutMeasureResult` names (Compose's measure result of a layout node, whose own
 * classes are internal to the library): only the members it calls.
 */
interface MeasureResultContract {
    fun getWidth(): Int

    fun getHeight(): Int

    fun getAlignmentLines(): Map<*, *>

    fun getPlacement(): BooleanCallback

    fun placeChildren()
}

/** The block that places a layout's children in a placement scope. */
interface PlacementBlock {
    fun execute(scope: Any?)
}

interface LookaheadState {
    fun isLookingAhead(): Boolean
}

class LayoutNodeHolder(@JvmField val node: LayoutNodeEntry)

class LayoutNodeEntry(@JvmField val nodeChain: LayoutNodeChain)

class LayoutNodeChain(@JvmField val outerCoordinator: Any?)

class CoordinatorNode(@JvmField val lookaheadDelegate: LookaheadPart?, @JvmField val placementScope: Any?)

class LookaheadPart(@JvmField val placementScope: Any?)
