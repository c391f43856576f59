package unnamed;

import java.util.Map;

/**
 * Has a single abstract method, so it can be implemented with a lambda.
 */
public interface ErrorReporter {
    void report(String tag, int logLevel, Throwable throwable, byte[] data, Map eventContext);
}
