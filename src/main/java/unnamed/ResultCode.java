/*
 * Result codes whose one-byte code matches their declaration position, 0 through 3.
 */
package unnamed;

public enum ResultCode {
  UNKNOWN(0),
  SUCCESS(1),
  FAILURE(2),
  BACKOFF(3);

  public final byte code;

  ResultCode(final int code) {
    this.code = (byte) code;
  }
}
