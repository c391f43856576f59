package unnamed;

/**
 * A pair of values (the tree's name for the standard library's Pair where it is built in Java).
 */
public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
