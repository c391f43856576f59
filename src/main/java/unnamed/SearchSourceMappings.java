package unnamed;

/**
 * The search result view's when-mapping over the configured search source (its ordinal indexes
 * the array): source 0, the GIF service, shows the GIF grid (case 1); any other the list.
 */
public final class SearchSourceMappings {
    public static final int[] switchMap = {1, 2};

    private SearchSourceMappings() {
    }
}
