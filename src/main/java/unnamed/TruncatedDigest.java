/*
 * Hashes a string's UTF-8 bytes with the digest from getMd5Digest and keeps only the first
 * bitLength bits, right-aligned in the fewest whole bytes. The constructor fixes the byte count.
 * hashString does the work under a lock on the inherited state and returns an empty array when no
 * digest is available.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class TruncatedDigest extends ConfigHolder {
   public final int byteLength;
   public final int bitLength;
   public MessageDigest digest;

   public TruncatedDigest(int bitLength) {
      super((byte)14);
      // byteLength rounds up: 12 bits give 1 whole byte plus 1 partial byte, so 2 bytes.
      int wholeBytes = bitLength >> 3;
      int bytes = 0;
      if ((bitLength & 7) > 0) {
         bytes = 1;
      }

      this.byteLength = wholeBytes + bytes;
      this.bitLength = bitLength;
   }

   public final byte[] hashString(String str) {
      synchronized(super.state) {
          MessageDigest md = this.getMd5Digest();
          this.digest = md;
          if (md != null) {
              md.reset();
              this.digest.update(str.getBytes(StandardCharsets.UTF_8));
              byte[] full = this.digest.digest();
              int length;
              if (full.length > this.byteLength) {
                  length = this.byteLength;
              } else {
                  length = full.length;
              }

              byte[] truncated = new byte[length];
              System.arraycopy(full, 0, truncated, 0, length);
              int extraBits = this.bitLength & 7;
              // For bitLength 12 with leading bytes AB CD, packed is 0xABCD; shifting right by 4
              // gives 0xABC, which is written back as 0A BC.
              if (extraBits > 0) {
                  long packed = 0L;

                  int index = 0;

                  // Packs the bytes big-endian into one long, which holds the whole value only
                  // when byteLength is at most 8.
                  while(index < length) {
                      if (index > 0) {
                          packed <<= 8;
                      }

                      packed += (long)(truncated[index] & 255);
                      ++index;
                  }

                  long shifted = packed >>> 8 - extraBits;

                  int position = this.byteLength;
                  while(true) {
                      --position;
                      if (position < 0) {
                          break;
                      }

                      truncated[position] = (byte)((int)(shifted & 255L));
                      shifted >>>= 8;
                  }
              }

              return truncated;
          }
      }

      return new byte[0];
   }
}
