package unnamed;

/** The failure of a duration conversion given a unit it does not handle. */
public final class UnitErrors {
    private UnitErrors() {
    }

    public static void wrongUnit(Object unit, String message) {
        throw new IllegalArgumentException(message + unit);
    }
}
