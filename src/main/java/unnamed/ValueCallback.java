/*
 * Callback that receives either a result object or an error.
 */
package unnamed;

public interface ValueCallback {
    void onResult(final Object result, final Throwable error);
}
