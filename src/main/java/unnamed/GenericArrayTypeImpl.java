package unnamed;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Array type whose component type is canonicalized on construction. Equality goes through
 * Moshi's Types.equals, so it can match any GenericArrayType, not only this class.
 */
public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
   public final Type type;

   public GenericArrayTypeImpl(Type type) {
      Objects.requireNonNull(type);
      this.type = Util.canonicalize(type);
   }

   @Override
   public final boolean equals(Object object) {
      return object instanceof GenericArrayType && Types.equals(this, (GenericArrayType)object);
   }

   @Override
   public final Type getGenericComponentType() {
      return this.type;
   }

   @Override
   public final int hashCode() {
      // The hash uses only the component type.
      return this.type.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.type instanceof Class ? ((Class) this.type).getName() : this.type.toString());
      builder.append("[]");
      return builder.toString();
   }
}
