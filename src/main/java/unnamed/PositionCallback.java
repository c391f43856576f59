package unnamed;

import kotlin.Unit;

/**
 * A home list item's size observer: writes the size it is given (packed in a long, width high,
 * height low) into the tracker under its kind, one kind per item.
 */
public final class PositionCallback implements BooleanCallback {
    public final PositionTracker tracker;
    public final byte kind;

    public PositionCallback(PositionTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        tracker.sizes.put((int) kind, (Long) size);
        return Unit.INSTANCE;
    }
}
