/*
 * Presents a SortedSet as a view holding only the elements an ElementFilter accepts, while
 * ordering comes from the wrapped set. subSet, headSet and tailSet wrap the matching range of the
 * underlying set with the same filter, so each result stays a filtered view. first scans forward
 * from the start, and last walks backward through successively smaller head sets until an element
 * passes.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredCollection implements SortedSet {
    public FilteredSortedSet(Collection collection, ElementFilter itemFilter) {
        super(collection, itemFilter);
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        // Filtering removes elements but never reorders them, so the wrapped set's comparator
        // still applies.
        return ((SortedSet) this.set).comparator();
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.set).subSet(obj, obj2), this.filter);
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.set).headSet(obj), this.filter);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.set).tailSet(obj), this.filter);
    }

    @Override // java.util.SortedSet
    public final Object first() {
        Iterator<Object> iterator;
        Object next;
        iterator = this.set.iterator();
        do {
            iterator.getClass();
            if (iterator.hasNext()) {
                next = iterator.next();
            } else {
                // When no element is accepted, first ends in IteratorErrors.noSuchElement.
                IteratorErrors.noSuchElement();
                return null;
            }
        } while (!this.filter.accept(next));
        return next;
    }

    @Override // java.util.SortedSet
    public final Object last() {
        SortedSet sortedSet;
        SortedSet sortedSet2;
        sortedSet = (SortedSet) this.set;
        while (true) {
            // For {1, 2, 3} with only odd numbers accepted, 3 passes at once; with only 1
            // accepted, 3, 2 and 1 are tried in turn. If nothing passes, the head set finally
            // becomes empty and its last() throws NoSuchElementException.
            Object last = sortedSet.last();
            if (this.filter.accept(last)) {
                return last;
            }
            sortedSet2 = sortedSet.headSet(last);
            sortedSet = sortedSet2;
        }
    }
}
