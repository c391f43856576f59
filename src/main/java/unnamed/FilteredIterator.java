/*
 * Filters an iterator lazily: hasNext fetches one accepted element ahead into nextValue, and next
 * hands it out. hasNext searches only from the not-ready state and marks the iterator failed while
 * searching, so a source or predicate that throws leaves it in that state. A search ends in the
 * ready state or the done state. next clears the buffer and resets to not ready, so each element
 * is fetched once.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Yields only the wrapped iterator's elements that pass the predicate: an ElementFilter in mode 0, or
 * membership in a second Set in mode 1.
 */
public final class FilteredIterator extends AbstractIterator {
    public Object nextValue;
    // 1 = ready, 2 = not ready, 3 = done, 4 = failed
    public byte state = 2;
    public byte mode;
    public Iterator unfiltered;
    /**
     * Holds an ElementFilter in mode 0 or a Set in mode 1; hasNext casts it according to mode.
     */
    public Object predicate;

    /**
     * filterOwner is not stored. Elements come from set and pass only if set2 also contains them,
     * which yields their intersection in set's iteration order.
     */
    public FilteredIterator(FilterOwner filterOwner, Set set, Set set2) {
        this();
        this.mode = 1;
        this.predicate = set2;
        this.unfiltered = set.iterator();
    }

    public FilteredIterator(Iterator unfiltered2, ElementFilter itemFilter) {
        this();
        this.mode = 0;
        this.unfiltered = unfiltered2;
        this.predicate = itemFilter;
    }

    public FilteredIterator() {
        super((byte) 4);
    }

    @Override
    public final boolean hasNext() {
        Checks.checkState(this.state != 4);
        byte state = this.state;
        // index is state - 1. An index of 0 (ready) returns true at once, 2 (done) returns false,
        // and any other value starts a search.
        int index = state - 1;
        Object value = null;
        if (state == 0) {
            throw null;
        }
        if (index != 0) {
            if (index != 2) {
                // Failed is set before searching, so an exception thrown by the iterator or the
                // predicate leaves the iterator failed.
                this.state = 4;
                byte mode = this.mode;
                Object predicate = this.predicate;
                Iterator it = this.unfiltered;
                Object next;
                search: switch (mode) {
                    case 0:
                        {
                            ElementFilter itemFilter;
                            do {
                                if (!it.hasNext()) {
                                    // Once the source runs out, state 3 makes this call and every
                                    // later hasNext return false.
                                    this.state = 3;
                                    break search;
                                }
                                itemFilter = (ElementFilter) predicate;
                                next = it.next();
                            } while (!itemFilter.accept(next));
                            value = next;
                            break;
                        }
                    default:
                        {
                            Set set;
                            do {
                                if (!it.hasNext()) {
                                    this.state = 3;
                                    break search;
                                }
                                set = (Set) predicate;
                                next = it.next();
                            } while (!set.contains(next));
                            value = next;
                            break;
                        }
                }
                // value stays null when nothing was found, so no stale element is left buffered.
                this.nextValue = value;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to not ready makes the next hasNext search again instead of returning the
            // same element.
            this.state = 2;
            Object value = this.nextValue;
            this.nextValue = null;
            return value;
        }
        IteratorErrors.noSuchElement();
        return null;
    }
}
