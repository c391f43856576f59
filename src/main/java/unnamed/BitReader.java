/*
 * Reads bit fields from a byte array, most significant bit first. The cursor is bytePosition plus
 * bitPosition and is bounded by limit. Reads and skips all move that one cursor, and most finish
 * with checkInvariant. getAlignedBytePosition and skipBytes also require bitPosition 0, and reset
 * points an existing reader at new data.
 */
package unnamed;

public final class BitReader {
   public byte[] buffer;
   public int bytePosition;
   /**
    * Bits already consumed in bytePosition's byte, 0 to 7.
    */
   public int bitPosition;
   public int limit;

   public BitReader() {
      this.buffer = ByteUtils.EMPTY_BYTE_ARRAY;
   }

   public BitReader(int limit, byte[] buffer) {
      this.buffer = buffer;
      this.limit = limit;
   }

   public final void reset(BitReaderSource source) {
      byte[] data = source.data;
      int sourceLimit = source.limit;
      this.buffer = data;
      this.bytePosition = 0;
      this.bitPosition = 0;
      this.limit = sourceLimit;
      this.seekToBit(source.position * 8);
   }

   public final int bitsRemaining() {
      return (this.limit - this.bytePosition) * 8 - this.bitPosition;
   }

   public final int getAlignedBytePosition() {
      ComposeContext.checkState(this.bitPosition == 0);
      return this.bytePosition;
   }

   /**
    * Splits an absolute bit offset, e.g. 19 gives bytePosition 2 and bitPosition 3.
    */
   public final void seekToBit(int position) {
      this.bytePosition = position / 8;
      this.bitPosition = position - 8 * this.bytePosition;
      this.checkInvariant();
   }

   public final void advanceBit() {
      this.bitPosition++;
      if (this.bitPosition == 8) {
         this.bitPosition = 0;
         this.bytePosition++;
      }

      this.checkInvariant();
   }

   /**
    * Adds whole bytes first, then the leftover bits; a carry past 7 moves one more byte, e.g.
    * bitPosition 6 plus 5 bits gives 11, stored as one byte further and bitPosition 3.
    */
   public final void skipBits(int bits) {
      int value = this.bytePosition + bits / 8;
      this.bytePosition = value;
      value = bits - 8 * (bits / 8) + this.bitPosition;
      this.bitPosition = value;
      if (value > 7) {
         int current = this.bytePosition;
         int next = current + 1;
         this.bytePosition = next;
         value -= 8;
         this.bitPosition = value;
      }

      this.checkInvariant();
   }

   public final boolean readBoolean() {
      boolean set = (this.buffer[this.bytePosition] & 128 >> this.bitPosition) != 0;
      this.advanceBit();
      return set;
   }

   /**
    * Returns up to 32 bits in the low end of an int. bitPosition is pushed past the end first;
    * each loop pass shifts a whole byte into place until the rest fits in the current byte, whose
    * top bits finish the value. Example: bitPosition 3 and numBits 7 give 10; the loop takes byte
    * 0 shifted left 2, leaving bitPosition 2; byte 1 adds its top 2 bits; and -1 >>> 25 keeps 7
    * bits.
    */
   public final int readBits(int numBits) {
      if (numBits == 0) {
         return 0;
      } else {
         this.bitPosition += numBits;
         int result = 0;

         int offset;
         while (true) {
            offset = this.bitPosition;
            if (offset <= 8) {
               break;
            }

            offset -= 8;
            this.bitPosition = offset;
            result |= (this.buffer[this.bytePosition++] & 255) << offset;
         }

         result |= (this.buffer[this.bytePosition] & 255) >> 8 - offset;
         int shift = 32 - numBits;
         if (offset == 8) {
            this.bitPosition = 0;
            ++this.bytePosition;
         }

         result = result & -1 >>> shift;
         this.checkInvariant();
         return result;
      }
   }

   /**
    * Yields an unsigned value; above 32 bits the high numBits - 32 bits are read before the low
    * 32, and both halves are masked against sign extension.
    */
   public final long readLong(int numBits) {
      long value;
      if (numBits <= 32) {
         value = (long)this.readBits(numBits);
         String text = ByteUtils.TEXT;
         return value & 4294967295L;
      } else {
         value = (long)this.readBits(numBits - 32) & 4294967295L;
         long low = (long)this.readBits(32);
         String text = ByteUtils.TEXT;
         return low & 4294967295L | value << 32;
      }
   }

   /**
    * Each whole byte joins the current byte, shifted left by bitPosition, with the next byte's top
    * bits, leaving bitPosition unchanged. The leftover numBits & 7 bits fill the top of the
    * following output byte and keep its low bits, e.g. numBits 12 fills output[0] and the upper 4
    * bits of output[1].
    */
   public final void readBytes(int numBits, byte[] output) {
      int index;
      for(index = 0; index < numBits >> 3; ++index) {
         byte current = this.buffer[this.bytePosition++];
         byte next = this.buffer[this.bytePosition];
         int shift = this.bitPosition;
         output[index] = (byte)(current << shift);
         output[index] = (byte)(output[index] | (next & 255) >> 8 - shift);
      }

      index = numBits & 7;
      if (index != 0) {
         output[numBits >> 3] &= (byte)(255 >> index);
         int offset = this.bitPosition;
         if (offset + index > 8) {
            output[numBits >> 3] = (byte)(output[numBits >> 3] | (this.buffer[this.bytePosition++] & 255) << offset);
            offset -= 8;
         }

         offset += index;
         this.bitPosition = offset;
         output[numBits >> 3] = (byte)(output[numBits >> 3] | (this.buffer[this.bytePosition] & 255) >> 8 - offset << 8 - index);
         if (offset == 8) {
            this.bitPosition = 0;
            ++this.bytePosition;
         }

         this.checkInvariant();
      }
   }

   public final void alignToByte() {
      if (this.bitPosition != 0) {
         this.bitPosition = 0;
         ++this.bytePosition;
         this.checkInvariant();
      }
   }

   public final void skipBytes(int bytes) {
      ComposeContext.checkState(this.bitPosition == 0);
      this.bytePosition += bytes;
      this.checkInvariant();
   }

   /**
    * Holds when bytePosition is in [0, limit), or equals limit with bitPosition 0, meaning all
    * data has been consumed.
    */
   public final void checkInvariant() {
      boolean valid = false;
      int position = this.bytePosition;
      if (position >= 0) {
         position = this.bytePosition;
         int end = this.limit;
         if (position < end || position == end && this.bitPosition == 0) {
            valid = true;
         }
      }

      ComposeContext.checkState(valid);
   }
}
