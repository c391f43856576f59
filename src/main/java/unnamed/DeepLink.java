package unnamed;

/**
 * A deep link of a route, given by its URI pattern.
 */
public final class DeepLink {
    public final String uriPattern;

    public DeepLink(String uriPattern) {
        this.uriPattern = uriPattern;
    }
}
