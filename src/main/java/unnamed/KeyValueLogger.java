/*
 * Takes one key and its value, both as strings.
 */
package unnamed;

public interface KeyValueLogger {
    void log(String key, String value);
}
