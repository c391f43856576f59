/*
 * Two behaviours chosen by kind. Kind 1, from the InputStream constructor, checks the
 * StreamTimeout deadline and then reads from the stream straight into the writable tail segment of
 * a Buffer2. Kind 0 wraps another StreamSource so each K and close call runs between enter and
 * exit of a WatchdogTimeout, and exit's result decides whether a timeout exception replaces the
 * outcome. The input and delegate fields hold different types per kind and are cast on each use.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSource implements ek6 {
   /**
    * For kind 1, input is the InputStream and delegate the StreamTimeout. For kind 0, input is the
    * WatchdogTimeout and delegate the wrapped StreamSource.
    */
   public final byte kind;   public final Object delegate;   public final Object input;

   public StreamSource(InputStream input, StreamTimeout timeout) {
      this.kind = 1;
      // Null-checks the stream at construction instead of at the first read.
      input.getClass();
      this.input = input;
      this.delegate = timeout;
   }

   public StreamSource(WatchdogTimeout timeout, StreamSource source) {
      this.kind = 0;
      this.input = timeout;
      this.delegate = source;
   }

   @Override
   public final long K(Buffer2 sink, long byteCount) {
      try {
         byte kind = this.kind;
         Object input = this.input;
         Object delegate = this.delegate;
         sink.getClass();
         if (kind == 0) {
            WatchdogTimeout timeout = (WatchdogTimeout)input;
            StreamSource source = (StreamSource)delegate;
            timeout.enter();
            long read;
            try {
               try {
                  // never runs; lets the IOException handler below compile
                  if (false) {
                     throw (IOException) null;
                  }
                  read = source.K(sink, byteCount);
               } catch (IOException e) {
                  // If exit reports true, the IOException is wrapped by toTimeoutException;
                  // otherwise it is rethrown unchanged.
                  throw timeout.exit() ? timeout.toTimeoutException(e) : e;
               }
            } catch (Throwable e) {
               // Any other throwable also calls exit before it propagates, so every enter is
               // followed by an exit.
               timeout.exit();
               throw e;
            }
            // Even a successful read is discarded, and the timeout exception thrown, when exit
            // returns true.
            if (timeout.exit()) {
               throw timeout.toTimeoutException(null);
            }
            return read;
         } else {
            long result = 0L;
            // A byteCount of 0 returns 0 without touching the stream or the deadline. A negative
            // value goes to ArgumentErrors.raise.
            if (byteCount != 0L) {
               if (byteCount >= 0L) {
                  try {
                     ((StreamTimeout)delegate).checkDeadline();
                     IoSegment tail = sink.writableSegment(1);
                     // A read never goes past the end of the 8192-byte segment. Example: with
                     // tail.limit 8000 and byteCount 1000, at most 192 bytes are read.
                     int maxToCopy = (int)Math.min(byteCount, 8192 - tail.limit);
                     int read = ((InputStream)input).read(tail.data, tail.limit, maxToCopy);
                     // At end of stream, a tail that holds no bytes is popped from the sink and
                     // recycled, so no empty segment is left behind, and -1 is returned.
                     if (read == -1) {
                        if (tail.pos == tail.limit) {
                           sink.head = tail.pop();
                           SegmentRecycler.recycle(tail);
                        }
                        result = -1L;
                     } else {
                        // Both the segment limit and the sink size grow by the bytes read, which
                        // keeps them consistent.
                        tail.limit += read;
                        long size = sink.size;
                        result = read;
                        sink.size = size + result;
                     }
                  } catch (AssertionError e) {
                     if (e.getCause() != null) {
                        String message = e.getMessage();
                        // An AssertionError that has a cause and whose message contains
                        // "getsockname failed" is turned into an IOException; any other is
                        // rethrown unchanged.
                        if (message != null ? TextMatch.contains(message, "getsockname failed", false) : false) {
                           throw new IOException(e);
                        }
                     }
                     throw e;
                  }
               } else {
                  // If raise returns normally, the result stays 0.
                  ArgumentErrors.raise(MessageText.withLong(byteCount, "byteCount < 0: "));
               }
            }
            return result;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final void close() {
      try {
         byte kind = this.kind;
         // Kind 1 closes the stream directly. Kind 0 wraps the inner close in the same enter/exit
         // handling as a read.
         if (kind != 0) {
            ((InputStream)this.input).close();
         } else {
            WatchdogTimeout timeout = (WatchdogTimeout)this.input;
            StreamSource source = (StreamSource)this.delegate;
            timeout.enter();
            try {
               try {
                  // never runs; lets the IOException handler below compile
                  if (false) {
                     throw (IOException) null;
                  }
                  source.close();
               } catch (IOException e) {
                  throw timeout.exit() ? timeout.toTimeoutException(e) : e;
               }
            } catch (Throwable e) {
               timeout.exit();
               throw e;
            }
            if (timeout.exit()) {
               throw timeout.toTimeoutException(null);
            }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final StreamTimeout d() {
      // Returns whichever field holds the timeout for this kind.
      byte kind = this.kind;
      StreamTimeout timeout;
      if (kind != 0) {
         timeout = (StreamTimeout)this.delegate;
      } else {
         timeout = (WatchdogTimeout)this.input;
      }

      return timeout;
   }

   @Override
   public final String toString() {
      byte kind = this.kind;
      if (kind != 0) {
         return "source(" + (InputStream)this.input + ")";
      } else {
         return "AsyncTimeout.source(" + (StreamSource)this.delegate + ")";
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
