/*
 * Callback that receives a CleanableCounterNode together with an int index.
 */
package unnamed;

public interface IndexedConsumer {
    void onIndexChanged(CleanableCounterNode indexedConsumer, int i);
}
