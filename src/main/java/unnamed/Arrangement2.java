/*
 * Declares a layout step that fills outPositions from item sizes and a total size; spacing
 * defaults to zero.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface Arrangement2 {
   default float getSpacing() {
      return 0.0F;
   }

   void arrange(BaseMarker density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
