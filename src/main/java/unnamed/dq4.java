package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The runtime's currentCompositeKeyHash under the app build's shortened name (n).
 */
public final class dq4 {
    private dq4() {
    }

    /** Room's observed query flow: the query runs again each time one of the tables changes. */
    public static kotlinx.coroutines.flow.Flow j(androidx.room.RoomDatabase db, boolean inTransaction, String[] tables, BooleanCallback query) {
        return Flows.observe(db, inTransaction, tables, query);
    }

    /** compose-ui's toComposeRect: an android Rect as a compose Rect. */
    public static androidx.compose.ui.geometry.Rect C(android.graphics.Rect rect) {
        return androidx.compose.ui.graphics.RectHelper_androidKt.toComposeRect(rect);
    }

    public static int n(Composer composer) {
        return CompositionSupport.compositeKeyHash(composer);
    }
}
