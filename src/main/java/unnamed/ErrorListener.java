/*
 * Extends BaseListener with one callback that receives a Throwable.
 */
package unnamed;

public interface ErrorListener
extends BaseListener {
    public void onError(Throwable throwable);
}
