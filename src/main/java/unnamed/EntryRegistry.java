package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class EntryRegistry {
   public final LinkedHashMap entries = new LinkedHashMap();

   /**
    * Calls clear() on each value in insertion order, then empties the map.
    */
   public final void clearAll() {
      LinkedHashMap entries = this.entries;
      Iterator iterator = entries.values().iterator();

      while(iterator.hasNext()) {
         ((ClearableEntry)iterator.next()).clear();
      }

      entries.clear();
   }
}
