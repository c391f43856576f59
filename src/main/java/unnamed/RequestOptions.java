package unnamed;

/** The options of an ad request's query in the ads SDK (outside service): only their presence is read. */
public final class RequestOptions {
}
