/*
 * Single-method callback interface whose implementations receive a ChangeEvent through onChanged.
 */
package unnamed;

public abstract interface ChangeListener {
    void onChanged(ChangeEvent a);
}
