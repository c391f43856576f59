/*
 * Passes hasNext and next straight to the wrapped iterator; remove keeps Iterator's default, which
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

/** An iterator that cannot remove (Guava's UnmodifiableIterator). */
public final class ReadOnlyIterator implements Iterator<Object> {
    public final Iterator<Object> items;

    public ReadOnlyIterator(Iterator<Object> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
