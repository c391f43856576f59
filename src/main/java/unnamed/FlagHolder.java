package unnamed;

/**
 * Holds a mutable boolean flag.
 */
public final class FlagHolder {
    /**
     * Starts false, the Java default, and anyone holding the reference can change it.
     */
    public boolean enabled;

    public FlagHolder() {
    }
}
