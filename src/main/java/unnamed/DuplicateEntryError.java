/*
 * Holds a key and two conflicting values and builds the exception reported when that key is
 * entered twice.
 */
package unnamed;

public final class DuplicateEntryError {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateEntryError(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public IllegalArgumentException duplicateKeyError() {
        // The message repeats the key for both entries, e.g. key a with values 1 and 2 gives
        // "Multiple entries with same key: a=1 and a=2"; the exception is returned, so the caller
        // must throw it.
        return new IllegalArgumentException(
                "Multiple entries with same key: "
                        + key
                        + "="
                        + firstValue
                        + " and "
                        + key
                        + "="
                        + secondValue);
    }
}
