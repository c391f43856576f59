/*
 * Receives a single untyped result value through onResult.
 */
package unnamed;

public interface ResultCallback2 {
   void onResult(Object value);
}
