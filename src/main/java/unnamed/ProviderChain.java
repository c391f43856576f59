/*
 * Ignores its Void input and gets a ChainRunner from the owner's runnerProvider. It then runs a
 * new ChainStep built from the owner and the stored request, and returns that runner's result.
 */
package unnamed;

public final class ProviderChain implements qu {
   public final ChainSource owner;
   public final ChainRequest request;

   public ProviderChain(ChainSource owner, ChainRequest request) {
      this.owner = owner;
      this.request = request;
   }

   @Override
   public final j24 apply(Object obj) {
      Void ignored = (Void) obj;
      ChainSource owner = this.owner;
      return ((ChainRunner) owner.runnerProvider.get()).run(new ChainStep(owner, this.request));
   }
}
