/*
 * Supplies one of four provider objects, chosen by the type byte given at construction.
 */
package unnamed;

public final class ServiceFactory2 implements Supplier {
   public final byte type;
   public final Object value;

   public ServiceFactory2(Object value, byte type) {
      this.type = type;
      this.value = value;
   }

   @Override
   public Object get() {
      switch (this.type) {
         case 0: {
            // Types 0 to 2 expect value to be an ObjectRef and pass on the object it refers to,
            // with a fixed tag for each type. A value of another type fails the cast.
            ObjectRef ref = (ObjectRef)this.value;
            return new DependencyProvider((ObjectRef)ref.value, (byte)15);
         }
         case 1: {
            ObjectRef ref = (ObjectRef)this.value;
            return new LazyProvider((ObjectRef)ref.value, (byte)16);
         }
         case 2: {
            ObjectRef ref = (ObjectRef)this.value;
            return new AdScopedProvider((ObjectRef)ref.value, (byte)9);
         }
         default: {
            // Every other type reads value as a LocationRequest and passes on its holder and
            // parent.
            LocationRequest request = (LocationRequest)this.value;
            return new RequestProvider((ObjectRef)request.holder, (LocationRequest)request.parent);
         }
      }
   }
}
