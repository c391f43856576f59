package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room's invalidation tracker under the app build's shortened name: it holds its database (a),
 * whose state decides whether a refresh of the observed tables may run.
 */
public final class kc3 {
    public final RoomDatabase a;

    public kc3(RoomDatabase a) {
        this.a = a;
    }
}
