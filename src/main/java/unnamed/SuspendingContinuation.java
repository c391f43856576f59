/*
 * Continuation shared by two suspend functions. kind chooses which one invokeSuspend re-enters,
 * CoroutineBodyOwner.execute or ThemeSource.loadTheme, and the continuation passes itself so that
 * function resumes from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl3 {
   // 0: resumes a CoroutineBodyOwner's execute, 1: resumes ThemeSource.loadTheme
   public final byte kind;
   public Object result;
   public int labelBits;
   public final Object owner;
   public ThemeSource source;

   public SuspendingContinuation(CoroutineBodyOwner owner, Continuation completion) {
      super(completion);
      this.kind = 0;
      this.owner = owner;
   }

   public SuspendingContinuation(ThemeSource themeSource, Continuation continuation) {
      super(continuation);
      this.kind = 1;
      this.owner = themeSource;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells the re-entered function it is resuming a suspended call rather
      // than starting a new one.
      this.labelBits |= Integer.MIN_VALUE;
      if (this.kind == 1) {
         return ThemeSource.loadTheme((ThemeSource) this.owner, null, this);
      }
      return ((CoroutineBodyOwner) this.owner).execute(null, this);
   }
}
