package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/**
 * ListNavigationCoroutine's scroll block (a merged suspend lambda; its kind-6 body is not in the
 * tree): it scrolls nothing, so the pager's scroll with it ends at once and stops a running one.
 */
class ScrollBlock(arity: Int, completion: Any?, kind: Int) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {}
}
