/*
 * Wraps an array of raw values and turns each element into a typed argument object chosen by its
 * runtime class. Enums, annotations, nested object arrays and classes each get their own wrapper,
 * and every other value gets a generic one.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class ArrayArgument extends ArgumentValue {
   public final Object[] values;

   public ArrayArgument(ValueContext context, Object[] values) {
      super(context);
      this.values = values;
   }

   /**
    * Builds a new list with one wrapper per element, in array order, each with a null context. A
    * nested array becomes another ArrayArgument, and its elements are converted only when its own
    * toArgumentList is called.
    */
   public final ArrayList toArgumentList() {
      ArrayList list = new ArrayList(this.values.length);
      Object[] values = this.values;
      int count = values.length;

      for (int index = 0; index < count; ++index) {
         Object value = values[index];
         // A null element fails here with a NullPointerException, before any wrapper is made for
         // it.
         value.getClass();
         Class valueClass = value.getClass();
         List entries = ArgumentTypes.entries;
         Object argument;
         if (Enum.class.isAssignableFrom(valueClass)) {
            argument = new EnumArgument(null, (Enum)value);
         } else if (value instanceof Annotation) {
            argument = new AnnotationArgument(null, (Annotation)value);
         } else if (value instanceof Object[]) {
            argument = new ArrayArgument(null, (Object[])value);
         } else if (value instanceof Class) {
            argument = new ClassArgument(null, (Class)value);
         } else {
            argument = new ObjectArgument(null, value);
         }

         list.add(argument);
      }

      return list;
   }
}
