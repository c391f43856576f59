/*
 * Represents a generic type such as List<String> as a reflection ParameterizedType, built from a
 * raw class, an optional owner type and a list of type arguments. equals accepts any
 * ParameterizedType with the same raw type, owner and arguments. hashCode combines those same
 * three parts, and getTypeName, which toString returns, renders the readable form.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, Type {
   public final Class<?> rawType;
   public final Type ownerType;
   public final Type[] typeArguments;

   public ParameterizedTypeImpl(Class<?> rawType, Type ownerType, ArrayList<Type> typeArguments) {
      this.rawType = rawType;
      this.ownerType = ownerType;
      // The list is copied into a new array, so later changes to the list do not reach this type.
      this.typeArguments = (Type[])typeArguments.toArray(new Type[0]);
   }

   @Override
   public final boolean equals(Object other) {
      // Owners are compared null-safely and arguments element by element, so two instances with
      // null owners and equal arguments match.
      boolean isParameterized = other instanceof ParameterizedType;
      boolean notEqual = false;
      if (!isParameterized) {
         return false;
      } else {
         ParameterizedType type = (ParameterizedType)other;
         Type otherRawType = type.getRawType();
         boolean result = notEqual;
         if (this.rawType.equals(otherRawType)) {
            result = notEqual;
            if (KotlinIntrinsics.areEqual(this.ownerType, type.getOwnerType())) {
               result = notEqual;
               if (Arrays.equals(this.typeArguments, type.getActualTypeArguments())) {
                  result = true;
               }
            }
         }

         return result;
      }
   }

   @Override
   public final Type[] getActualTypeArguments() {
      return this.typeArguments;
   }

   @Override
   public final Type getOwnerType() {
      return this.ownerType;
   }

   @Override
   public final Type getRawType() {
      return this.rawType;
   }

   @Override
   public final String getTypeName() {
      StringBuilder builder = new StringBuilder();
      Class rawType = this.rawType;
      Type ownerType = this.ownerType;
      // With an owner, the name is the owner name, $, then the raw simple name, e.g.
      // java.util.Map$Entry; without one, it is the raw type's full name.
      if (ownerType != null) {
         builder.append(ownerType.getTypeName());
         builder.append("$");
         builder.append(rawType.getSimpleName());
      } else {
         builder.append(rawType.getTypeName());
      }

      Type[] typeArguments = this.typeArguments;
      if (typeArguments.length != 0) {
         // Appends the arguments as <A, B> with no length limit, e.g.
         // java.util.List<java.lang.String>; brackets are added only when there are arguments.
         kotlin.collections.ArraysKt.joinTo(typeArguments, builder, ", ", "<", ">", -1, "...", (kotlin.jvm.functions.Function1<Type, CharSequence>) Type::getTypeName);
      }

      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // XOR of the raw type, owner (0 when null) and argument hashes, the same parts that equals
      // compares.
      int hash = this.rawType.hashCode();
      Type ownerType = this.ownerType;
      int ownerHash;
      if (ownerType != null) {
         ownerHash = ownerType.hashCode();
      } else {
         ownerHash = 0;
      }

      hash ^= ownerHash;
      return Arrays.hashCode(this.typeArguments) ^ hash;
   }

   @Override
   public final String toString() {
      return this.getTypeName();
   }
}
