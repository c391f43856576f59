// Stand-in for the Giphy SDK's GPHContent (GIF service, not served): what a grid shows, here a
// search query, which the grid searches for in the GIF index (GiphyGridView).
package com.giphy.sdk.ui.pagination;

public class GPHContent {
    private final String searchQuery;

    private GPHContent(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public static GPHContent searchQuery(String query) {
        return new GPHContent(query);
    }

    public String getSearchQuery() {
        return searchQuery;
    }
}
