/*
 * Declares a two-hook callback contract with begin and finish methods.
 */
package unnamed;

public interface StateCallbacks {
    void begin();

    void finish();
}
