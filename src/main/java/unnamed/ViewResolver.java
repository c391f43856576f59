/*
 * Gives a constant value whose Kotlin type is always the nullable Nothing type from the module's
 * built-ins, whatever value it wraps.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class ViewResolver extends ConstantValue<Object> {
   @Override
   public final KotlinType getType(ModuleDescriptor module) {
      // module.getClass() makes a null module throw NullPointerException before getBuiltIns is
      // reached.
      module.getClass();
      SimpleType view = module.getBuiltIns().getNullableNothingType();
      // If the built-ins return null, ip3.a(50) runs first. If it returns, throw null then raises
      // NullPointerException.
      if(view == null) {
         ip3.a(50);
         throw null;
      } else {
         return view;
      }
   }

   public ViewResolver(Object value) {
      super(value);
   }
}
