/*
 * A corner size expressed as a percentage. It is checked at construction to lie in the inclusive
 * range 0 to 100, then turned into pixels against a dimension taken from the given size.
 */
package unnamed;

public final class PercentCornerSize implements CornerDimension {
   public final float percent;

   public PercentCornerSize(float percent) {
      this.percent = percent;
      boolean inRange;
      // Both ends of the range are allowed: 0 and 100 pass, while -1 or 100.5 reach Require.fail.
      if ((percent < 0.0F || percent > 100.0F) & true) {
         inRange = false;
      } else {
         inRange = true;
      }

      if (!inRange) {
         Require.fail("The percent should be in the range of [0, 100]");
      }

   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.percent);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CornerSize(size = ");
      builder.append(this.percent);
      builder.append("%)");
      return builder.toString();
   }

   @Override
   public final float toPx(long size, BaseMarker density) {
      // Multiplies percent / 100 by PackedSize.minDimension(size); with 25 percent and a
      // minDimension of 80, the result is 0.25 × 80 = 20.
      return this.percent / 100.0F * PackedSize.minDimension(size);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof PercentCornerSize) ? false : Float.compare(this.percent, ((PercentCornerSize) other).percent) == 0;
      }
   }
}
