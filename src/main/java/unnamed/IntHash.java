package unnamed;

/** A step of a generated hashCode: adds an int to the running hash, then multiplies. */
public final class IntHash {
    private IntHash() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
