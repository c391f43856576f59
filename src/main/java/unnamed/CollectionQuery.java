/*
 * Answers key lookups over a fixed list of items: each item is read as an ItemImpl and matched by
 * comparing its key with the given FqName through RuntimeCalls.areEqual.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class CollectionQuery implements ScopedProvider {
    public final ArrayList items;

    public CollectionQuery(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Collection collect(FqName criteria, BooleanCallback predicate) {
        criteria.getClass();
        // collect builds a chain over the list: items are mapped with ITEM_KEY, filtered by a
        // KeyFilter on the criteria, and the result is copied out by SequenceUtils.toList.
        ListSequence projectedFlow = new ListSequence(items, (byte) 1);
        KeyMappers transform = KeyMappers.ITEM_KEY;
        MappedSequence mappedFlow = new MappedSequence(projectedFlow, transform);
        KeyFilter filteredFlow = new KeyFilter(criteria, (byte) 1);
        return SequenceUtils.toList(new FilteredIterable(mappedFlow, true, filteredFlow));
    }

    @Override
    public final boolean isEmptyFor(FqName criteria) {
        criteria.getClass();
        ArrayList arrayList = items;
        // An empty list, or one where no key matches, reports true; the first match returns false
        // at once.
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (RuntimeCalls.areEqual(((ItemImpl) ((Item) it.next())).key, criteria)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void collectInto(FqName criteria, ArrayList result) {
        criteria.getClass();
        // Matching items are appended in list order; result is not cleared first, so its earlier
        // contents stay.
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (RuntimeCalls.areEqual(((ItemImpl) (Item) item).key, criteria)) {
                result.add(item);
            }
        }
    }
}
