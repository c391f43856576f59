/*
 * Orders Integer values in ascending order, with -1 placed before every other value. Every
 * instance counts as equal to every other, and hashCode and toString come from gb7.O.
 */
package unnamed;

import java.io.Serializable;

public final class SentinelComparator extends SentinelComparatorBase implements Serializable {
   @Override
   public final int compare(Object obj, Object obj2) {
      int i = -1;
      int first = ((Integer)obj).intValue();
      int second = ((Integer)obj2).intValue();
      // -1 sorts before every other value
      if (first == -1) {
         if (second == -1) {
            i = 0;
         }
      } else {
         // For example, compare(3, -1) gives 1 and compare(5, 3) gives 2, while compare(-1, 4)
         // keeps the initial -1.
         i = second == -1 ? 1 : first - second;
      }
      return i;
   }

   @Override
   public final boolean equals(Object obj) {
      return obj == this || obj instanceof SentinelComparator;
   }

   @Override
   public final int hashCode() {
      return gb7.O.hashCode();
   }

   @Override
   public final String toString() {
      return gb7.O.toString();
   }

   public SentinelComparator() {
      super(0);
   }
}
