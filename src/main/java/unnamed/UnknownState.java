/*
 * Defines the shared UNKNOWN state, built from the text "unknown" and the flag false.
 */
package unnamed;

public final class UnknownState extends b6 {
    public static final UnknownState UNKNOWN =
            new UnknownState("unknown", false);

    public UnknownState(String text, boolean bool) {
        super(text, bool);
    }
}
