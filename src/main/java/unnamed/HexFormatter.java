package unnamed;

/** The hex digits of a long's bytes startByte until endByte (high byte first), as UuidValue writes them. */
public final class HexFormatter {
    public static void writeHex(long value, byte[] dst, int dstOffset, int startByte, int endByte) {
        for (int i = startByte; i < endByte; i++) {
            int b = (int) (value >>> (56 - 8 * i)) & 0xff;
            dst[dstOffset++] = (byte) Character.forDigit(b >>> 4, 16);
            dst[dstOffset++] = (byte) Character.forDigit(b & 15, 16);
        }
    }
}
