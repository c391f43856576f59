package unnamed

/** The source `ItemFetcher` loads from, and the query, paging, range and order parameters its methods take. */
interface ItemSource
interface FilterSpec
interface DetailQuery
interface ListQuery
interface QueryOptions
interface PagingParams
interface RangeSpec
interface SortOrder
interface SummaryQuery
