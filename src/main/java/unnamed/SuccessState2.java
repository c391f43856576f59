/*
 * Item transformer that returns a copy of the view state whose current DIY value is rebuilt
 * through Converter2.copy with this object's button radius. Two instances are equal when their
 * radius styles are equal, and the hash is built from the style's radius field.
 */
package unnamed;

public final class SuccessState2 implements ItemTransformer {
   public final KeyCornerRadiusStyle buttonRadius;

   public SuccessState2(KeyCornerRadiusStyle buttonRadius) {
      super();
      this.buttonRadius = buttonRadius;
   }

   @Override
   public final DiyThemeViewState transform(DiyThemeViewState state) {
      // Throws if the state is null before any copy is made.
      state.getClass();
      return DiyThemeViewState.copy$default(state, null, null, null, Converter2.copy(state.currentDiyValue, null, this.buttonRadius, false, null, null, 61), null, null, null, false, null, false, null, false, false, false, 32759);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuccessState2)) {
         return false;
      } else if (!Preconditions.areEqual(this.buttonRadius, ((SuccessState2) other).buttonRadius)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.buttonRadius.radius);
   }

   @Override
   public final String toString() {
      return "Success(buttonRadius=" + this.buttonRadius + ")";
   }
}
