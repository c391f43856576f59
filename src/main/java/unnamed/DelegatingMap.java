/*
 * Wraps a map and presents it as if entries under a null key were absent. Null-key lookups answer
 * false or null, and size and isEmpty discount a null key. entrySet and keySet are filtered views
 * built by CollectionViews with predicates from Predicates, and equality, hashing and
 * containsValue are built on the filtered entry set. Writes go straight to the delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DelegatingMap extends ForwardingBase implements Map {
    public final Map delegate;

    public DelegatingMap(Map delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object delegate() {
        return this.delegate;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A null key returns false without consulting the delegate.
        if (key != null && this.delegate.containsKey(key)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // A null obj looks for an entry whose value is null. Any other obj is compared with
        // obj.equals against each value in the filtered entry set.
        EntryCollection entryCollection = (EntryCollection) entrySet();
        Iterator iterator = entryCollection.iterator();
        iterator.getClass();
        if (obj == null) {
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (((Map.Entry) iterator.next()).getValue() != null);
        } else {
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!obj.equals(((Map.Entry) iterator.next()).getValue()));
        }
        return true;
    }

    @Override
    public final Set entrySet() {
        return CollectionViews.wrap((Set) delegate.entrySet(), Predicates.ENTRY_FILTER);
    }

    @Override
    public final boolean equals(Object object) {
        if (object != null && MapEquality.equalsMap(object, this)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // Values are expected to be Lists, and a non-List value fails the cast.
        return (List) this.delegate.get(obj);
    }

    @Override
    public final int hashCode() {
        return CollectionViews.hashCodeOf(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        Map map = this.delegate;
        // Empty when the delegate is empty or holds only the null key. For example, {null=a}
        // counts as empty while {null=a, k=b} does not.
        if (!map.isEmpty() && (map.size() != 1 || !map.containsKey(null))) {
            return false;
        }
        return true;
    }

    @Override
    public final Set keySet() {
        return CollectionViews.wrap((Set) delegate.keySet(), Predicates.KEY_FILTER);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return this.delegate.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public final int size() {
        Map map = this.delegate;
        // For example, {null=a, k=b} has a delegate size of 2 and reports 1.
        return map.size() - (map.containsKey(null) ? 1 : 0);
    }

    @Override
    public final Collection values() {
        return this.delegate.values();
    }
}
