package unnamed;

/**
 * VALUE is always 0. Loading this class also loads SharedConstants.
 */
public abstract class Defaults {
    public static final int VALUE;
    static {
        VALUE = 0;
        // Reading the field forces SharedConstants to be initialized.
        int value = SharedConstants.VALUE;
    }
}
