/*
 * Per-stream state that pairs a stream reader with its timestamp source, plus a 64-byte scratch
 * bit buffer and three progress flags that start out false.
 */
package unnamed;

public final class PesReaderState {
  public final StreamReader reader;

  public final BitBuffer scratch;

  public final TimestampSource source;

  public boolean finished;

  public boolean sawFrame;

  public boolean sawHeader;

  public PesReaderState(final StreamReader reader, final TimestampSource fileReader) {
    this.reader = reader;
    this.source = fileReader;

    this.scratch = new BitBuffer(64, new byte[64]);
  }
}
