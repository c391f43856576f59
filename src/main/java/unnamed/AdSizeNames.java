package unnamed;

/** Reads stored codes back into their values. */
public final class AdSizeNames {
    private AdSizeNames() {
    }

    /** The notification status stored as code. */
    public static NotificationStatus fromValue(int code) {
        return new NotificationStatus(code);
    }
}
