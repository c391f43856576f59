package unnamed

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

/**
 * A dispatcher class that can be used to initiate nested scrolling from outside of the nested
 * scrolling system. You can initiate nested flings by calling [dispatchPreFling] and
 * [dispatchPostFling].
 */
class NestedScrollDispatcher {
    /**
     * primaryChild counts only while attached; a null or detached child is treated as absent.
     */
    var primaryChild: NestedScrollChild? = null
    var secondaryChild: NestedScrollChild? = null
    var scope: CoroutineScope? = null

    // Supplies the scope returned by requireCoroutineScope.
    var scopeLookup: () -> CoroutineScope? = { scope }

    /**
     * Forwards the fling to the node resolved from the attached [primaryChild], or to
     * [secondaryChild] when there is none.
     *
     * @return the consumed velocity, zero when no node takes it
     */
    suspend fun dispatchPreFling(available: Velocity, consumed: Velocity): Velocity {
        // Only pre-fling falls back to secondaryChild; post-fling returns zero when primaryChild
        // isn't attached.
        return if (primaryChild.attachedParent == null) {
            secondaryChild?.onPreFling(available, consumed) ?: Velocity.Zero
        } else {
            primaryChild.attachedParent?.onPreFling(available, consumed) ?: Velocity.Zero
        }
    }

    /**
     * Forwards the fling to the node resolved from the attached [primaryChild] only.
     *
     * @return the consumed velocity, zero when no node takes it
     */
    suspend fun dispatchPostFling(available: Velocity): Velocity =
        primaryChild.attachedParent?.onPostFling(available) ?: Velocity.Zero

    // The node resolved from this child, only while the child is attached.
    private val NestedScrollChild?.attachedParent: NestedScrollChild?
        get() = if (this != null && isAttached) ChildResolver.resolve(this) as NestedScrollChild? else null

    /**
     * With the default lookup this throws until scope is assigned, and again after it is set back
     * to null.
     */
    fun requireCoroutineScope(): CoroutineScope {
        return scopeLookup()
            ?: ContinuationChecks.fail("in order to access nested coroutine " +
                "scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
