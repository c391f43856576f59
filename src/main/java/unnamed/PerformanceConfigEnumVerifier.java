package unnamed;

/** The value PerformanceConfig's message info names beside two of its int fields. */
public final class PerformanceConfigEnumVerifier {
    // Placeholder: its value is in no file.
    public static final Object m = null;
}
