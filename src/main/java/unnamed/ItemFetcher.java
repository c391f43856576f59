/*
 * Declares nine item-loading operations: by filter, category, page, index range, or the whole
 * source in a sort order, plus detail, list and summary queries that return ArrayLists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ItemFetcher {
    List loadByFilter(ItemSource source, FilterSpec spec);

    ArrayList queryDetails(DetailQuery query, QueryOptions options);

    ArrayList queryList(ListQuery query, QueryOptions options);

    List loadByCategory(ItemSource source, PagingParams paging, int categoryId);

    List loadRange(ItemSource source, PagingParams paging, int start, int count, RangeSpec spec);

    List loadAllSorted(ItemSource source, SortOrder order);

    List loadAll(ItemSource source, SortOrder order);

    ArrayList loadSummaries(SummaryQuery query);

    List loadPage(ItemSource source, PagingParams paging, int page);
}
