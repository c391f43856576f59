package unnamed;

/**
 * The logging platform LoggerPlatformLoader loads: the default one, or else the first of its
 * candidate classes that can be made.
 */
public abstract class LoggingPlatform {
    // Placeholder: its value is in no file.
    public static final String[] CANDIDATE_CLASS_NAMES = new String[3];
}
