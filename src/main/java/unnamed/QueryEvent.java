package unnamed;

/** An event that carries a search's query, with no members; SearchQuery (Search(query=...)) implements it. */
public interface QueryEvent {
}
