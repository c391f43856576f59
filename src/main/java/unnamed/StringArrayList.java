package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Kotlin's ArrayAsCollection under the tree's name: an array seen as a collection, as
 * arrayListOf(*values) copies it into a new ArrayList.
 */
public final class StringArrayList extends AbstractCollection<Object> {
    public final Object[] values;
    public final boolean isVarargs;

    public StringArrayList(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(values).iterator();
    }
}
