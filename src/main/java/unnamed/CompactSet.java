package unnamed;

import java.util.Collections;
import java.util.List;

/** A small unmodifiable set (Guava's ImmutableSet as Hilt's multibindings hand it out). */
public final class CompactSet {
    public static final CompactSet EMPTY = new CompactSet(Collections.emptyList());

    public final List<Object> items;
    public final int size;

    public CompactSet(List<Object> items) {
        this.items = items;
        this.size = items.size();
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public ReadOnlyIterator unmodifiableIterator() {
        return new ReadOnlyIterator(items.iterator());
    }
}
