package unnamed;

public abstract class CornerSizes {
   /**
    * Rounded on every corner at 50 percent of the size.
    */
   public static final BorderShape DEFAULT_SHAPE;

   static {
      PercentCornerSize halfSize = new PercentCornerSize(50.0F);
      DEFAULT_SHAPE = new BorderShape(halfSize, halfSize, halfSize, halfSize);
   }

   // The bottom-right corner is fixed at 18 unless bit 4 of the mask zeroes it
   public static BorderShape createCornerShape(float topLeftCorner, float topRightCorner, float bottomLeftCorner, int mask) {
      if ((mask & 1) != 0) {
         topLeftCorner = 0.0F;
      }

      if ((mask & 2) != 0) {
         topRightCorner = 0.0F;
      }

      float bottomRightCorner = 18.0F;
      if ((mask & 4) != 0) {
         bottomRightCorner = 0.0F;
      }

      if ((mask & 8) != 0) {
         bottomLeftCorner = 0.0F;
      }

      // BorderShape takes corners as top-left, top-right, bottom-right, bottom-left.
      return new BorderShape(new FixedCornerSize(topLeftCorner), new FixedCornerSize(topRightCorner), new FixedCornerSize(bottomRightCorner), new FixedCornerSize(bottomLeftCorner));
   }

   public static final BorderShape allCornersOf(float cornerSize) {
      FixedCornerSize size = new FixedCornerSize(cornerSize);
      return new BorderShape(size, size, size, size);
   }
}
