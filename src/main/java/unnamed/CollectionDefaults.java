package unnamed;

/** The expected-size default of Hilt's multibinding set builders. */
public final class CollectionDefaults {
    public static final int sentinel = 0;

    private CollectionDefaults() {
    }
}
