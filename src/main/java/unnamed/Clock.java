package unnamed;

/**
 * The clock App Check's retries and token expiry go by. Kind 1 is the system clock.
 */
public final class Clock {
    public final byte kind;

    public Clock(byte kind) {
        this.kind = kind;
    }
}
