package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * The filtered view FilteredSortedSet extends (as Guava's filter has it): the elements of set that
 * filter accepts, walked by the tree's FilteredIterator.
 */
class FilteredCollection extends AbstractCollection {
    public final Collection set;
    public final ElementFilter filter;

    FilteredCollection(Collection set, ElementFilter filter) {
        this.set = set;
        this.filter = filter;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this.set.iterator(), this.filter);
    }

    @Override
    public int size() {
        int count = 0;
        for (Object element : this.set) {
            if (this.filter.accept(element)) {
                count++;
            }
        }
        return count;
    }
}
