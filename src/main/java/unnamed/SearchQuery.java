package unnamed;

public final class SearchQuery implements fu7 {
    public final String query;

    public SearchQuery(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchQuery)) {
            return false;
        }
        SearchQuery searchQuery = (SearchQuery) other;
        if (!ac3.g(query, searchQuery.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return query.hashCode();
    }

    @Override
    public final String toString() {
        return a11.h("Search(query=", query, ")");
    }
}
