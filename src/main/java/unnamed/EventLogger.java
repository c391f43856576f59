/*
 * A callback interface that receives each LogEvent to be logged.
 */
package unnamed;

public interface EventLogger {
    void logEvent(LogEvent event);
}
