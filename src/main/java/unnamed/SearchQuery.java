/*
 * Value object that wraps a search string. Equality, hashing and the text form all come from that
 * string alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQuery implements QueryEvent {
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
        // Intrinsics.areEqual accepts null on either side, so two queries built from null compare
        // equal here.
        if (!Intrinsics.areEqual(query, searchQuery.query)) {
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
        return "Search(query=" + query + ")";
    }
}
