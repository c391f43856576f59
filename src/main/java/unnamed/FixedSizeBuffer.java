/*
 * Wraps an int code by passing it unchanged to the CodedValue constructor.
 */
package unnamed;

public final class FixedSizeBuffer extends CodedValue {

    public FixedSizeBuffer(int value) {
        super(value);
    }
}
