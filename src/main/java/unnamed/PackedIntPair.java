/*
 * Stores two ints in one long, x in the high 32 bits and y in the low 32, and offers static
 * arithmetic on that packed form; an instance only wraps the long for equality, hashing and
 * printing.
 */
package unnamed;

public final class PackedIntPair {
   public final long packedValue;

   public PackedIntPair(long packedValue) {
      this.packedValue = packedValue;
   }

   // Bit 1 of fixMask keeps x from orig, bit 2 keeps y from orig.
   public static long pack(int x, int y, int fixMask, long orig) {
      // With fixMask 1, pack(5, 7, 1, orig) keeps orig's x and takes 7 as y; bits of fixMask above
      // the lowest two are ignored.
      fixMask &= 3;

      if ((fixMask & 1) != 0) {
         x = (int)(orig >> 32);
      }

      if ((fixMask & 2) != 0) {
         y = (int)(orig & 4294967295L);
      }

      // y is masked to 32 bits so a negative y does not sign-extend over x.
      return (long)x << 32 | (long)y & 4294967295L;
   }

   public static final boolean areEqual(long first, long second) {
      return first == second;
   }

   public static final long minus(long first, long second) {
      int high = (int)(first >> 32) - (int)(second >> 32);
      // Each half is added or subtracted as its own int and wraps on overflow without carrying
      // into the other half; for example, adding (0, 1) to (1, -1) gives (1, 0).
      int low = (int)(first & 4294967295L) - (int)(second & 4294967295L);
      return ((long)high << 32 | (long)low & 4294967295L);
   }

   public static final long plus(long first, long second) {
      int high = (int)(first >> 32) + (int)(second >> 32);
      int low = (int)(first & 4294967295L) + (int)(second & 4294967295L);
      return ((long)high << 32 | (long)low & 4294967295L);
   }

   public static String toPairString(long packed) {
      int x = (int)(packed >> 32);
      int y = (int)(packed & 4294967295L);
      return PanelTypeMapper.format(new StringBuilder("(").append(x).append(", "), y, ')');
   }

   @Override
   public final String toString() {
      return toPairString(packedValue);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PackedIntPair) {
         long otherValue = ((PackedIntPair)other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }
}
