package unnamed;

import java.util.AbstractSet;

/** Guava's immutable set, with its list view made once (j). */
public abstract class ImmutableSetBase extends AbstractSet {
    private jva asList;

    public abstract fn7 b();

    public abstract boolean l();

    public abstract int m(Object[] dest, int offset);

    public abstract jva u();

    public final jva j() {
        jva list = asList;
        if (list == null) {
            list = u();
            asList = list;
        }
        return list;
    }
}
