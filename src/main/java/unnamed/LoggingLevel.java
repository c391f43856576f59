/*
 * Three logging levels, STRICT, LOG and QUIET, which get ordinals 0, 1 and 2.
 */
package unnamed;

public enum LoggingLevel {
    STRICT,
    LOG,
    QUIET
}
