package unnamed;

/**
 * Holds a pending value that its owner's task clears.
 */
public final class PendingValueHolder {
    public Object value;
}
