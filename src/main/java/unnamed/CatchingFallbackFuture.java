/*
 * Fills in CatchingFutureBase's hooks: doFallback applies the fallback, which must be a
 * FallbackFunction, to the failure's cause, and setResult completes this future through set.
 */
package unnamed;

public final class CatchingFallbackFuture extends CatchingFutureBase {
   @Override
   public final void setResult(Object result) {
      this.set(result);
   }

   @Override
   public final Object doFallback(Object fallback, Throwable cause) {
      return ((FallbackFunction)fallback).apply(cause);
   }

   public CatchingFallbackFuture(InputFuture input, Class exceptionType, Object fallback) {
      super(input, exceptionType, fallback);
   }
}
