/*
 * Immutable holder of items plus start and end times.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TimeRange {
    public final ImmutableList items;
    public final long startTime;
    public final long endTime;

    public TimeRange(List items, long startTime, long endTime) {
        // Guava copies the list, so later changes to the caller's list do not show; null lists or
        // elements throw.
        this.items = ImmutableList.copyOf(items);
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
