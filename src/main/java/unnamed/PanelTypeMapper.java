package unnamed;

/**
 * Kotlin's string concatenation.
 */
public final class PanelTypeMapper {
    private PanelTypeMapper() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
