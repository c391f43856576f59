package unnamed;

/**
 * Holds a pending value (m) that its owner's task clears.
 */
public final class i11 {
    public Object m;
}
