package unnamed;

public interface Arrangement2 {
   default float getSpacing() {
      return 0.0F;
   }

   void arrange(BaseMarker density, int totalSize, int[] sizes, Placeable placeable, int[] outPositions);
}
