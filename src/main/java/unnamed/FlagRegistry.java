package unnamed;

/** The ads SDK's flags (outside service; only those the tree reads) and their store. */
public final class FlagRegistry {
    /** Whether ads events are reported: off, as no ads service is reached. */
    public static final FlagKey REPORTING_ENABLED = new FlagKey(Boolean.FALSE);
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final FlagValues flags = new FlagValues();
}
