package unnamed;

/** The event sent when an ad fails. */
public final class FailureEvent {
    public static final FailureEvent INSTANCE = new FailureEvent();
}
