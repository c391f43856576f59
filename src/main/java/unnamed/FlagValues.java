package unnamed;

/** The ads SDK's flag values (outside service): no remote values come here, so each flag has its default. */
public final class FlagValues {
    public Object get(FlagKey key) {
        return key.defaultValue;
    }
}
