package unnamed;

/** The language filter that keeps every language. */
public final class AllFilter extends FilterState {
    public static final AllFilter INSTANCE = new AllFilter();

    private AllFilter() {
    }
}
