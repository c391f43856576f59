/*
 * Applies a picked color to a DiyThemeViewState. transform copies the current DIY value's color
 * scheme with the one slot chosen by position's ordinal set to color. It then returns a copy of
 * the state carrying the updated DIY value. equals and hashCode both use position and color, so
 * equal instances hash alike.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ColorSuccess implements ItemTransformer {

   public final ItemRequest position;
   public final int color;

   public ColorSuccess(ItemRequest position, int color) {
      this.position = position;
      this.color = color;
   }

   @Override
   public DiyThemeViewState transform(DiyThemeViewState state) {
      if (this instanceof ColorSuccess) {
         Converter2 diyValue = state.currentDiyValue;
         KeyboardColorScheme scheme = diyValue.colorScheme;
         KeyboardColorScheme updated;
         // Ordinals 0 to 10 each pick one copy argument. Each mask is 2047 with that argument's
         // bit cleared, e.g. ordinal 2 passes 2043 = 2047 - 4, so under the default-argument mask
         // convention only the third color is taken as given.
         switch (this.position.ordinal()) {
         case 0:
            updated = KeyboardColorScheme.copy(scheme, this.color, 0, 0, 0, 0, 0, 0, 0, 0, null, 0, 2046);
            break;
         case 1:
            updated = KeyboardColorScheme.copy(scheme, 0, this.color, 0, 0, 0, 0, 0, 0, 0, null, 0, 2045);
            break;
         case 2:
            updated = KeyboardColorScheme.copy(scheme, 0, 0, this.color, 0, 0, 0, 0, 0, 0, null, 0, 2043);
            break;
         case 3:
            updated = KeyboardColorScheme.copy(scheme, 0, 0, 0, this.color, 0, 0, 0, 0, 0, null, 0, 2039);
            break;
         case 4:
            updated = KeyboardColorScheme.copy(scheme, 0, 0, 0, 0, this.color, 0, 0, 0, 0, null, 0, 2031);
            break;
         case 5:
            updated = KeyboardColorScheme.copy(scheme, 0, 0, 0, 0, 0, this.color, 0, 0, 0, null, 0, 2015);
            break;
         case 6:
            updated = KeyboardColorScheme.copy(scheme, 0, 0, 0, 0, 0, 0, this.color, 0, 0, null, 0, 1983);
            break;
         case 7:
            updated = KeyboardColorScheme.copy(scheme, 0, 0, 0, 0, 0, 0, 0, this.color, 0, null, 0, 1919);
            break;
         case 8:
            updated = KeyboardColorScheme.copy(scheme, 0, 0, 0, 0, 0, 0, 0, 0, this.color, null, 0, 1791);
            break;
         case 9:
            // The background slot takes a SolidBackgroundStyle wrapping the color rather than a
            // raw int.
            updated = KeyboardColorScheme.copy(scheme, 0, 0, 0, 0, 0, 0, 0, 0, 0, new SolidBackgroundStyle(this.color), 0, 1535);
            break;
         case 10:
            updated = KeyboardColorScheme.copy(scheme, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, this.color, 1023);
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         // Mask 62 leaves bit 0 clear, so only the new scheme is given to the DIY value copy. Mask
         // 32759 = 32767 - 8 clears bit 3, so only the fourth argument, the new DIY value, is
         // given to the state copy.
         return DiyThemeViewState.copy$default(state, null, null, null, Converter2.copy(diyValue, updated, null, false, null, null, 62), null, null, null, false, null, false, null, false, false, false, 32759);
      }

      Checks.illegalState();
      return null;
   }

   @Override
   public final String toString() {
      return "Success(position=" + this.position + ", color=" + this.color + ")";
   }

   @Override
   public final int hashCode() {
      // Position's hash times 31 plus the color's hash, consistent with equals.
      int hash = this.position.hashCode() * 31;
      return Integer.hashCode(this.color) + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ColorSuccess) {
            ColorSuccess that = (ColorSuccess)other;
            if (this.position == that.position && this.color == that.color) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
