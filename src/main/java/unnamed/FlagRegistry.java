package unnamed;

/** The ads SDK's flags (outside service; only those the tree reads) and their store. */
public final class FlagRegistry {
    /** Whether ads events are reported: off, as no ads service is reached. */
    public static final FlagKey REPORTING_ENABLED = new FlagKey(Boolean.FALSE);
    /** The connect and read timeout of a redirected connection (`RedirectingConnectionOpener`). */
    // Placeholder: its value is in no file.
    public static final FlagKey REDIRECT_TIMEOUT = new FlagKey(Integer.valueOf(0));
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final FlagValues flags = new FlagValues();
}
