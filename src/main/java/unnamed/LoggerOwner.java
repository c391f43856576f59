package unnamed;

/**
 * The crash reporter's entry object; logger does the work.
 */
public final class LoggerOwner {
    public final AnalyticsLogger logger;

    private LoggerOwner(AnalyticsLogger logger) {
        this.logger = logger;
    }

    private static LoggerOwner instance;

    public static synchronized LoggerOwner getInstance() {
        if (instance == null) {
            instance = new LoggerOwner(AnalyticsLogger.getInstance());
        }
        return instance;
    }
}
