package unnamed;

/** The event sent when an ad completes. */
public final class CompletionEvent {
    public static final CompletionEvent INSTANCE = new CompletionEvent();
}
