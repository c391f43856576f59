/*
 * Forwards key-value log entries and exceptions to the owner's analytics logger by posting tasks
 * on its event bus.
 */
package unnamed;

import java.util.Collections;

public final class LogWrapper implements KeyValueLogger, CrashReporter, ScreenLogger {
    public final LoggerOwner owner;

    public LogWrapper(LoggerOwner loggerOwner) {
        // Fails fast with a NullPointerException when the owner is null.
        loggerOwner.getClass();
        this.owner = loggerOwner;
    }

    @Override
    public final void log(String str, String str2) {
        String concat = Bezier.concat(str, ":", str2);
        // The joined key and value are posted with the milliseconds elapsed since the logger's
        // start time.
        AnalyticsLogger analyticsLogger = this.owner.logger;
        ((EventBus) analyticsLogger.dispatcher.bus).post(new TimedEventTask(analyticsLogger, System.currentTimeMillis() - analyticsLogger.startTimeMillis, concat));
    }

    public final void logError(Exception exc) {
        AnalyticsLogger analyticsLogger = this.owner.logger;
        Collections.emptyMap();
        ((EventBus) analyticsLogger.dispatcher.bus).postError(new RecordExceptionTask(analyticsLogger, exc));
    }
}
