package unnamed;

import android.os.Bundle;

/**
 * The query of an ad request in the ads SDK (outside service; only what PurchaseUi's copies of its
 * request helpers read): its extras, request options and request id.
 */
public final class QueryInfo {
    public Bundle extras = new Bundle();
    public RequestOptions requestOptions;
    public String requestId;
}
