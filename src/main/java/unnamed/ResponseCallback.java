/*
 * Callback that receives a numeric response code, an optional error and raw response bytes.
 */
package unnamed;

public interface ResponseCallback {
    void onResponse(int responseCode, Throwable error, byte[] responseBytes);
}
