/*
 * Wraps an ArrayList as a protobuf repeated-field list that accepts set, add and remove only while
 * modifiable is true. makeImmutable clears the flag and nothing sets it back, so later changes
 * throw UnsupportedOperationException through ensureModifiable, and mutableCopyWithCapacity gives
 * a new modifiable list to change instead. Reads go straight to the ArrayList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A repeated field's list on an ArrayList (protobuf-lite's own array lists are package-private): it
 * changes until makeImmutable; empty is the shared frozen empty list.
 */
public final class ProtoArrayList extends AbstractList implements ProtoList, ExtraInterface {
    /**
     * Built unmodifiable, so every change to this shared instance throws.
     */
    public static final ProtoArrayList empty = new ProtoArrayList(new ArrayList(0), false);

    private final ArrayList items;
    private boolean modifiable;

    public ProtoArrayList(ArrayList items, boolean modifiable) {
        this.items = items;
        this.modifiable = modifiable;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        ensureModifiable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureModifiable();
        items.add(index, element);
        // Counting structural changes lets AbstractList's iterators fail fast; set keeps the size,
        // so it does not count.
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureModifiable();
        modCount++;
        return items.remove(index);
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    @Override
    public ProtoArrayList mutableCopyWithCapacity(int capacity) {
        // For example, copying a 3-item list with capacity 10 gives a modifiable 3-item copy and
        // leaves the source unchanged, while capacity 2 throws.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(items);
        return new ProtoArrayList(copy, true);
    }

    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
