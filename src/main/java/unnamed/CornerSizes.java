/*
 * Builds Compose RoundedCornerShape values in three ways: a shared default with every corner at
 * half the shape's size, a shape with separate corner sizes where a bitmask can zero chosen
 * corners, and a shape with all four corners equal.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class CornerSizes {
   public static final RoundedCornerShape DEFAULT_SHAPE;

   static {
      // The int overload takes a percentage, so 50 rounds each corner by half the shape's size and
      // gives a pill or circle outline.
      CornerSize halfSize = CornerSizeKt.CornerSize(50);
      DEFAULT_SHAPE = new RoundedCornerShape(halfSize, halfSize, halfSize, halfSize);
   }

   // The bottom-right corner is fixed at 18 unless bit 4 of the mask zeroes it
   public static RoundedCornerShape createCornerShape(float topLeftCorner, float topRightCorner, float bottomLeftCorner, int mask) {
      // Mask bits map as 1 to top-left, 2 to top-right, 4 to bottom-right and 8 to bottom-left.
      // For example, mask 9 zeroes both left corners and keeps the passed sizes elsewhere.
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

      // RoundedCornerShape takes corners as top-left, top-right, bottom-right, bottom-left.
      return new RoundedCornerShape(new FixedCornerSize(topLeftCorner), new FixedCornerSize(topRightCorner), new FixedCornerSize(bottomRightCorner), new FixedCornerSize(bottomLeftCorner));
   }

   public static final RoundedCornerShape allCornersOf(float cornerSize) {
      // One size instance is shared by all four corners.
      FixedCornerSize size = new FixedCornerSize(cornerSize);
      return new RoundedCornerShape(size, size, size, size);
   }
}
