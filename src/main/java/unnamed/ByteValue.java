/*
 * Wraps a single byte in a ConfigHolder and returns itself from self().
 */
package unnamed;

public final class ByteValue extends ConfigHolder {
  public ByteValue(byte data) {
    super(data);
  }

  @Override public final ConfigHolder self() {
    return this;
  }
}
