/*
 * Pairs a bounds source with the suspended continuation waiting on it. toString labels the request
 * with its hash code in hex and, when the continuation's context carries a CoroutineLabel element,
 * a fixed label.
 */
package unnamed;

import kotlin.text.CharsKt;
import kotlinx.coroutines.CancellableContinuation;

public final class BoundsRequest {
    public final BoundsSource boundsSource;
    public final CancellableContinuation continuation;

    public BoundsRequest(BoundsSource boundsSource, CancellableContinuation continuation) {
        this.boundsSource = boundsSource;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        CancellableContinuation continuation = this.continuation;
        String label;
        // The label is a fixed string chosen only by whether the key is present, not the element's
        // own name. For example, hash 255 prints as Request@ff(...) without the element.
        // currentBounds() is called on every toString.
        if (continuation.getContext().get(CoroutineLabel.KEY) != null) {
            label = "Room Invalidation Tracker Refresh";
        } else {
            label = null;
        }
        StringBuilder builder = new StringBuilder("Request@");
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        String hexHash = Integer.toString(hashCode, 16);
        return builder.append(hexHash).append(label != null ? Bezier.concat("[", label, "](") : "(")
                .append("currentBounds()=").append(boundsSource.currentBounds())
                .append(", continuation=").append(continuation).append(')').toString();
    }
}
