package unnamed;

import java.util.Comparator;

/**
 * Orders the background view's touch effects (kind 9) by their frameCount, the oldest first.
 */
public final class FrameOrderComparator implements Comparator<Object> {
    public final byte kind;

    public FrameOrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((AnimatedShape) first).frameCount, ((AnimatedShape) second).frameCount);
    }
}
