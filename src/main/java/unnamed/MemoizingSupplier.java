/*
 * Wraps a Supplier2 so the wrapped get runs at most once per successful call and its result is
 * cached. The first get checks the volatile delegate, checks it again under the lock, stores the
 * value and then swaps in the marker. Later calls see the marker and read the cached value without
 * locking.
 */
package unnamed;

public final class MemoizingSupplier implements Supplier2 {
   public final vd0 lock;
   public volatile Supplier2 delegate;
   public Object value;

   public MemoizingSupplier(Supplier2 delegate) {
      this.lock = new vd0((byte)3);
      this.delegate = delegate;
   }

   // hw9.L replaces the delegate once the value has been computed
   @Override
   public final Object get() {
      Supplier2 current = this.delegate;
      hw9 computed = hw9.L;
      // The value is written before the volatile write of the marker, so a thread that reads the
      // marker here also sees the value.
      if (current != computed) {
         synchronized (this.lock) {
            // The second check under the lock stops two racing threads from both calling the
            // delegate.
            if (this.delegate != computed) {
               Object result = this.value = this.delegate.get();
               this.delegate = computed;
               return result;
            }
         }
      }
      return this.value;
   }

   @Override
   public final String toString() {
      Object current = this.delegate;
      if (current == hw9.L) {
         String valueText = String.valueOf(this.value);
         // For example, once the delegate has returned 5, toString gives
         // "Suppliers.memoize(<supplier that returned 5>)".
         current = StringConcat.concat(new StringBuilder(25 + valueText.length()), "<supplier that returned ", valueText, ">");
      }

      String text = String.valueOf(current);
      return StringConcat.concat(new StringBuilder(text.length() + 19), "Suppliers.memoize(", text, ")");
   }
}
