/*
 * Holds extension field entries in two parts: a list of early entries, whose live count
 * arrayEntryCount records, and a sorted overflow map. equals and hashCode read both parts. The
 * descending map and the immutable flag take no part in either.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The sorted map of a message's extension fields (protobuf-lite's SmallSortedMap, which the
 * library does not publish): the first entries in an array, the rest in overflow maps.
 */
public final class FieldSet {
    public final List<Entry> arrayEntries = new ArrayList<>();
    /**
     * Lookups, equals and hashCode read indexes below this count, so it must not exceed the list's
     * size.
     */
    public int arrayEntryCount;
    /**
     * Natural-order TreeMap, so overflow keys must be mutually comparable.
     */
    public Map overflowEntries = new TreeMap();
    public Map overflowEntriesDescending = new TreeMap(Collections.reverseOrder());
    public boolean immutable;

    public static final class Entry {
        public final Object key;
        public Object value;

        public Entry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    public Entry getArrayEntryAt(int index) {
        return arrayEntries.get(index);
    }

    public Set getOverflowEntries() {
        return overflowEntries.entrySet();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        FieldSet other = (FieldSet) obj;
        if (arrayEntryCount != other.arrayEntryCount) {
            return false;
        }
        for (int i = 0; i < arrayEntryCount; i++) {
            Entry a = getArrayEntryAt(i);
            Entry b = other.getArrayEntryAt(i);
            // Keys and values are dereferenced directly, so a null in a live entry throws here.
            // Comparison goes by position, so the same entries in another order are unequal.
            if (!a.key.equals(b.key) || !a.value.equals(b.value)) {
                return false;
            }
        }
        // TreeMap equality compares content only, so the descending copy is not needed here.
        return overflowEntries.equals(other.overflowEntries);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < arrayEntryCount; i++) {
            Entry entry = getArrayEntryAt(i);
            // Each entry adds key hash XOR value hash. Addition ignores order, so two sets that
            // are equal always get the same hash.
            hash += entry.key.hashCode() ^ entry.value.hashCode();
        }
        return hash + overflowEntries.hashCode();
    }
}
