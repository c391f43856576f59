package unnamed;

/**
 * Forwards to source, which serves as both the Source and the Sink.
 */
public final class SourceDelegate extends AbstractSourceBase implements ActionCallback {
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
