/*
 * Holds a name and a navigation argument in final fields set at construction.
 */
package unnamed;

import androidx.navigation.NavArgument;

public final class NamedValue {
   public final String name;
   public final NavArgument value;

   public NamedValue(String name, NavArgument value) {
      this.name = name;
      this.value = value;
   }
}
