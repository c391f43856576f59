/*
 * Performs a fling by converting the velocity to an offset, letting the decay holder scroll by it,
 * and converting the result back to a float along the scroll direction.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;

public final class FlingDecayBehavior implements FlingScope {
    public final n46Holder decayAnimation;
    public final FlingNestedScrollHandler scrollState;

    public FlingDecayBehavior(FlingNestedScrollHandler flingNestedScrollHandler, n46Holder decayAnimation) {
        this.scrollState = flingNestedScrollHandler;
        this.decayAnimation = decayAnimation;
    }

    @Override
    public final float fling(float f) {
        float abs = Math.abs(f);
        FlingNestedScrollHandler flingNestedScrollHandler = this.scrollState;
        // A nonzero velocity is rejected with FlingCancellationException in three cases: it points
        // forward but the state cannot scroll forward, it points backward but the state cannot
        // scroll backward, or the fling-behavior check returns false. Zero velocity never throws.
        if (abs != 0.0f && !((!(f > 0.0f) || flingNestedScrollHandler.getScrollState().canScrollForward()) && (!(f < 0.0f) || flingNestedScrollHandler.getScrollState().canScrollBackward()) && ((Boolean) flingNestedScrollHandler.getFlingBehavior().invoke()).booleanValue())) {
            throw new FlingCancellationException();
        }
        long offset = flingNestedScrollHandler.reverseIfNeeded(flingNestedScrollHandler.fromFloatOffset(f));
        return flingNestedScrollHandler.toScrollDirection(flingNestedScrollHandler.toFloatOffset(this.decayAnimation.scrollBy(offset, 2)));
    }
}
