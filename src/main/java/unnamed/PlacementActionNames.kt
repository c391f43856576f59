package unnamed

// The types `PlacementAction` names (Compose's lookahead pass placing a layout node, whose own
// classes are internal to the library): only the members it calls.

class PassDelegate(@JvmField val layoutDelegate: LayoutDelegate)

class LayoutDelegate(@JvmField val layoutNode: Any?, @JvmField val detached: Boolean, private val outerCoordinator: Coordinator) {
    fun coordinator(): Coordinator = outerCoordinator
}

/** A placeable with the scope its children are placed in. */
open class ScopedPlaceable(@JvmField val placementScope: PlacementScope?)

class LookaheadPlaceable(placementScope: PlacementScope?) : ScopedPlaceable(placementScope)

/** A node coordinator: its parent and its lookahead placeable. */
class Coordinator(placementScope: PlacementScope?, @JvmField val parent: Coordinator?, private val lookahead: LookaheadPlaceable?) :
    ScopedPlaceable(placementScope) {
    fun lookaheadDelegate(): LookaheadPlaceable? = lookahead
}

/** A layout node as its alignment lines and placement read it. */
interface LayoutOwner {
    fun getInnerNode(): AlignedCoordinator

    fun forEachChild(block: TaggedCallback)

    fun getParent(): LayoutOwner?

    fun requestRemeasure()

    fun requestLayout()

    fun getLayoutCache(): LayoutCache
}

/** The owner view, which keeps the root placement scope. */
interface OwnerView : LayoutOwner {
    fun getPlacementScope(): PlacementScope
}

class PlacementScope {
    companion object {
        // Placeholder: its body is in no file.
        @JvmStatic
        fun place(scope: PlacementScope?, placeable: LookaheadPlaceable?, offset: Long) {}
    }
}
