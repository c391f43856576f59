/*
 * Exposes one SourceImpl as both an okio Source and Sink, and as a java.util.function.Supplier
 * whose get forwards to it.
 */
package unnamed;

import okio.Sink;
import okio.Source;

public final class SourceDelegate extends AbstractSourceBase implements java.util.function.Supplier {
  public final SourceImpl source;

  public SourceDelegate(SourceImpl source) {
    this.source = source;
  }

  @Override
  public final Source asSource() {
    return source;
  }

  @Override
  public final Object get() {
    return source.get();
  }

  @Override
  public final Sink asSink() {
    return source;
  }
}
