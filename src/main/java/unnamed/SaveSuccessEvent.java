/*
 * Event value recording a successful theme save; equality and hash depend only on themeName, so
 * two events with the same name are interchangeable.
 */
package unnamed;

public final class SaveSuccessEvent extends ThemeEditEvent {
   public final String themeName;

   public SaveSuccessEvent(String themeName) {
      super();
      this.themeName = themeName;
   }

   @Override
   public final String toString() {
      return Bezier.concat("OnSaveSuccess(themeName=", this.themeName, ")");
   }

   @Override
   public final int hashCode() {
      // themeName must be non-null here because hashCode is called on it directly, while equals
      // compares through FlowAwait.areEqual.
      return this.themeName.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SaveSuccessEvent)) {
         return false;
      } else {
         SaveSuccessEvent event = (SaveSuccessEvent)other;
         if (!Preconditions.areEqual(this.themeName, event.themeName)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
