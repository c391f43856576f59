package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room's invalidation tracker: it holds its database (a),
 * whose state decides whether a refresh of the observed tables may run.
 */
public final class RoomInvalidationTracker {
    public final RoomDatabase a;

    public RoomInvalidationTracker(RoomDatabase a) {
        this.a = a;
    }
}
