package unnamed;

/**
 * A log of tagged lines, as the crash reporter keeps them.
 */
public interface KeyValueLogger {
    void log(String tag, String message);
}
