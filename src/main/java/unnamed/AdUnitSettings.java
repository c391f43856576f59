package unnamed;

/**
 * Whether a banner tries every ad unit in its list (true) or only the first (false).
 */
public final class AdUnitSettings {
    public static boolean useAllAdUnits;

    private AdUnitSettings() {
    }
}
