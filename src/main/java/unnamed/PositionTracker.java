package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * The home list's second argument (ScreenContent): each item reports its measured size here
 * through a PositionCallback, under the callback's kind, so the screen around the list can read it.
 */
public final class PositionTracker {
    /** Item sizes by kind, packed as IntSize packs them (width high, height low). */
    public final SnapshotStateMap<Integer, Long> sizes = new SnapshotStateMap<>();
}
