/*
 * Mutable holder for a single float scale value.
 */
package unnamed;

public final class FloatBox {
    public float scale;
}
