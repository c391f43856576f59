package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.RandomAccess;

/**
 * An unchangeable list of options shown by the theme editor and the sticker and emoji tabs (a
 * copy of the items it is made from).
 */
public final class DiyOption extends AbstractList<Object> implements RandomAccess {
    public static final DiyOption EMPTY = new DiyOption(Collections.emptyList());

    private final Object[] items;

    public DiyOption(Collection<?> items) {
        this.items = new ArrayList<Object>(items).toArray();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
