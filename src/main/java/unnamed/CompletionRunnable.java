/*
 * Completes owner with source's value, but only while owner still holds this runnable as its
 * value; the compare-and-set leaves any value stored in the meantime untouched.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
   public final AbstractFuture owner;
   public final SourceFuture source;

   public CompletionRunnable(AbstractFuture owner, SourceFuture source) {
      this.owner = owner;
      this.source = source;
   }

   @Override
   public final void run() {
      if(owner.value == this) {
         Object futureValue = AbstractFuture.getFutureValue(source);
         // Only the caller that swaps this runnable out for the result goes on to run completion.
         if(AtomicHelper.ATOMIC_HELPER.casValue(owner, this, futureValue)) {
            AbstractFuture.complete(owner);
         }

      }
   }
}
