package unnamed;

/** Kotlin's data-class hash step under the app build's name: adds a float's hash and multiplies. */
public final class Logger2 {
    public static int mixFloat(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
