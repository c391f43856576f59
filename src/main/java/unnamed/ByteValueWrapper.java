/*
 * Wraps a single byte value by handing it to the ConfigHolder constructor.
 */
package unnamed;

public final class ByteValueWrapper extends ConfigHolder {
    public ByteValueWrapper(byte value) {
        super(value);
    }
}
