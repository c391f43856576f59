/*
 * Iterator adapter that forwards hasNext to the delegate and wraps each element as it is read.
 */
package unnamed;

import java.util.Iterator;

/**
 * Maps each string value to {@link StringWrapper}.
 */
public final class StringWrapIterator implements Iterator {
  public final Iterator delegate;

  public StringWrapIterator(Iterator delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public final Object next() {
    // Casts each element to String, so a non-String element throws ClassCastException; remove
    // keeps Iterator's default, which throws UnsupportedOperationException.
    return new StringWrapper((String) delegate.next());
  }
}
