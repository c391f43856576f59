/*
 * A read-only set of an nwa map's entries, backed by an entry array and a fixed size. Iteration
 * and array copying delegate to the list returned by j(). Membership is answered by looking the
 * key up in the map rather than by scanning the array.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet
        extends ImmutableSetBase {

    public final transient int size;
    public final transient nwa map;
    public final transient Object[] entryArray;

    public ImmutableEntrySet(
            nwa map, 
            Object[] entryArray, 
            int size) {

        this.map = map;
        this.entryArray = entryArray;
        this.size = size;
    }

    @Override
    public final fn7 b() {
        return j().listIterator(0);
    }

    @Override
    public final boolean contains(Object o) {
        boolean isEntry = o instanceof Map.Entry;
        if (!isEntry)
            return false;

        var entry = (Map.Entry<?, ?>) o;
        var key = entry.getKey();
        var value = entry.getValue();
        // An entry with a null value is never contained; otherwise it matches only if the map's
        // value for that key equals the entry's value.
        return value != null
               && value.equals(map.get(key));
    }

    @Override
    public final Iterator iterator() {
        return j().listIterator(0);
    }

    @Override
    public final boolean l() {
        return true;
    }

    @Override
    public final int m(
            Object[] dest, 
            int destOffset) {

        return j().m(dest, destOffset);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final jva u() {
        return new jwa(this);
    }
}
