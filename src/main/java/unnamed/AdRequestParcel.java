package unnamed;

/**
 * An ad request as the ads SDK (outside service) passes it on (PurchaseUi.classifyAdRequest): a
 * preloaded request, or its query.
 */
public final class AdRequestParcel {
    public boolean preloaded;
    public QueryInfo queryInfo;
}
