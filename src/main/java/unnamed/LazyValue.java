/*
 * Memoizing Supplier. wrap returns LazyValue and ConstantSupplier inputs unchanged and wraps any
 * other delegate. get calls the delegate while value is still UNSET, stores the result and drops
 * the delegate.
 */
package unnamed;

public final class LazyValue implements Supplier {
  /**
   * Sentinel meaning not yet computed, so a delegate that returns null is still cached.
   */
  public static final Object UNSET = new Object();
  public volatile Object value;
  public volatile Supplier delegate;

  public static Supplier wrap(Supplier delegate) {
    if (delegate instanceof LazyValue) {
      return delegate;
    } else if (delegate instanceof ConstantSupplier) {
      return delegate;
    } else {
      LazyValue lazyValue = new LazyValue();
      lazyValue.value = UNSET;
      lazyValue.delegate = delegate;
      return lazyValue;
    }
  }

  @Override
  public final Object get() {
    Object result = value;
    if (result == UNSET) {
      Supplier tempDelegate = delegate;
      if (tempDelegate == null) {
        // Another thread has already stored the value and dropped the delegate.
        return value;
      }
      result = tempDelegate.get();
      value = result;
      // Clearing the delegate after storing the value lets a thread that sees a null delegate read
      // the stored value.
      delegate = null;
    }
    return result;
  }
}
