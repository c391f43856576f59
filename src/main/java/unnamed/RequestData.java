/*
 * Plain mutable holder for a request's URL, headers, timestamp and count.
 */
package unnamed;

import java.util.HashMap;

public final class RequestData {
    public String url;
    public HashMap headers;
    public long timestamp;
    public int count;
}
