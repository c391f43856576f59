package unnamed;

public final class DefaultSpecProvider extends SpecProviderBase {
   public DefaultSpecProvider(ProviderRegistry registry, ActionCallback callback) {
      super(registry, callback);
   }

   @Override
   public final Spec createDefaultSpec(boolean flag) {
      return new Spec(SpecDefaults.defaultValue, false, (byte)3);
   }
}
