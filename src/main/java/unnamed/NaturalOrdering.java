/*
 * Orders objects by their own compareTo, with a single shared instance in NATURAL.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends BaseOrdering implements Serializable {
    public static final NaturalOrdering NATURAL = new NaturalOrdering();

    @Override
    public final int compare(Object a, Object b) {
        Comparable a2 = (Comparable) a;
        Comparable b2 = (Comparable) b;
        // getClass() throws NullPointerException on null, so neither argument may be null; an
        // argument that is not Comparable fails the cast.
        a2.getClass();
        b2.getClass();
        return a2.compareTo(b2);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }

    public NaturalOrdering() {
        super(0);
    }
}
