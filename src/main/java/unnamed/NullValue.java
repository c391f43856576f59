/*
 * Script-level null that coerces to false, 0.0 and the text "null", has no keys and refuses every
 * function call. All instances compare equal and share hash code 1, which keeps equals and
 * hashCode consistent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements ScriptValue {
   @Override
   public ScriptValue copy() {
      // Copies resolve to the shared ScriptValue.NULL instance.
      return ScriptValue.NULL;
   }

   @Override
   public Boolean asBoolean() {
      return false;
   }

   @Override
   public Iterator keyIterator() {
      // Callers get null here, not an empty iterator.
      return null;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         result = other instanceof NullValue;
      }

      return result;
   }

   @Override
   public String asString() {
      return "null";
   }

   @Override
   public int hashCode() {
      return 1;
   }

   @Override
   public Double asDouble() {
      return 0.0;
   }

   @Override
   public ScriptValue invoke(String name, ScriptContext context, ArrayList args) {
      throw new IllegalStateException("null has no function ".concat(name));
   }
}
