/*
 * Represents a finished download event identified only by its path. Equality, hashing and the text
 * form all come from that path, so two events with equal paths compare equal.
 */
package unnamed;

public final class DownloadComplete implements DownloadEvent {
   public final String path;

   public DownloadComplete(String path) {
      this.path = path;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof DownloadComplete ? this.path.equals(((DownloadComplete) other).path) : false;
      }
   }

   @Override
   public final int hashCode() {
      return this.path.hashCode();
   }

   @Override
   public final String toString() {
      return Bezier.concat("DownloadComplete(path=", this.path, ")");
   }
}
