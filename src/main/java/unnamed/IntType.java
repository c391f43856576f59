/*
 * Provides one shared INT instance of cw5, named "Int", with kp5.J as its type getter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntType extends cw5 {
   public static final IntType INT = new IntType("Int", kp5.J);

   public IntType(String name, Function1 typeGetter) {
      super(name, typeGetter);
   }
}
