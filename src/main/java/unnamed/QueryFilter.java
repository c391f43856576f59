package unnamed;

/** The language filter of a search query: the languages whose name or display name match it. */
public final class QueryFilter extends FilterState {
    public final String query;

    public QueryFilter(String query) {
        this.query = query;
    }
}
