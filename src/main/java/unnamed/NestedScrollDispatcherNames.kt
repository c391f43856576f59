package unnamed

import androidx.compose.ui.unit.Velocity

/**
 * A nested-scroll node as NestedScrollDispatcher reaches it (Compose's nested-scroll node): whether
 * it is attached, the nested-scroll node above it, and the fling it takes before and after its
 * children.
 */
interface NestedScrollChild {
    val isAttached: Boolean

    val parentNode: NestedScrollChild?

    suspend fun onPreFling(available: Velocity, consumed: Velocity): Velocity

    suspend fun onPostFling(available: Velocity): Velocity
}

/** Finds the nested-scroll node a child hands its flings to: the one above it. */
object ChildResolver {
    fun resolve(child: NestedScrollChild): Any? = child.parentNode
}
