package unnamed;

/** A flag of the ads SDK (outside service) and its default value. */
public final class FlagKey {
    public final Object defaultValue;

    public FlagKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
