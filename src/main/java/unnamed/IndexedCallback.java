/*
 * Single-method callback that receives an int index and an object value.
 */
package unnamed;

public interface IndexedCallback {
    void call(int index, Object value);
}
