/*
 * Supplies a RecursionSpec built from SpecDefaults.defaultValue, false and byte 3, whatever flag
 * is passed.
 */
package unnamed;

public final class DefaultSpecProvider extends LazySpecBase {
   public DefaultSpecProvider(SpecRegistry registry, ActionCallback callback) {
      super(registry, callback);
   }

   @Override
   public final RecursionSpec createDefaultSpec(boolean flag) {
      return new RecursionSpec(SpecDefaults.defaultValue, false, (byte)3);
   }
}
