package unnamed;

/**
 * The settings message ProtoConfig holds. Placeholder: its fields and body are in no file; only its
 * default instance is written.
 */
public final class ConfigSettings {
    private static final ConfigSettings DEFAULT_INSTANCE = new ConfigSettings();

    public static ConfigSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
