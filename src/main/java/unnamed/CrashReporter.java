package unnamed;

/**
 * Where crash-report log lines go.
 */
public interface CrashReporter {
    void log(String tag, String message);
}
