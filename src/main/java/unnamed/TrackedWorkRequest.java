package unnamed;

public final class TrackedWorkRequest extends BaseFlow {
    /**
     * Passes the payload to BaseFlow and adds no behavior.
     */
    public TrackedWorkRequest(GeneratedMessage payload) {
        super(payload);
    }
}
