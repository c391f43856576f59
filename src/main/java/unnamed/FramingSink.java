/*
 * Buffers outgoing stream bytes and hands them to the connection in pieces limited by the stream's
 * shared writeCapacity. write collects data, while flush and close drain what remains. emitBuffer
 * waits on the stream monitor until capacity exists or the stream stops. It deducts its share
 * under the lock, then calls writeData outside it. close marks the last piece as end of stream.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class FramingSink implements DataSink {
    public boolean closed;

    public boolean emitting;
    private final Http2StreamState stream;
    public final SegmentBuffer buffer;

    public FramingSink(Http2StreamState stream) {
        this.stream = stream;
        this.buffer = new SegmentBuffer();
    }

    @Override
    public final void write(SegmentBuffer source, long byteCount) {
        this.buffer.write(source, byteCount);
        // Emits only while at least 16384 bytes are buffered, and each call sends
        // min(writeCapacity, size). For example, 40000 buffered with capacity 30000 sends 30000
        // and leaves 10000, which ends the loop until flush or close.
        while (this.buffer.size >= 16384L) {
            this.emitBuffer(false);
        }
    }

    public final void emitBuffer(boolean z) {
        try {
            long toWrite;
            Http2StreamState current;

            synchronized (this.stream) {
                this.stream.writeTimeout.enter();
                try {
                    while (true) {
                        current = this.stream;
                        if (current.writeCapacity > 0L || this.emitting || this.closed || current.errorCode != 0) {
                            break;
                        }
                        try {
                            current.wait();
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag before converting to
                            // InterruptedIOException.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } catch (Throwable th) {
                    this.stream.writeTimeout.exitChecked();
                    throw th;
                }
                current.writeTimeout.exitChecked();
                this.stream.checkWritable();
                toWrite = Math.min(this.stream.writeCapacity, this.buffer.size);
                current = this.stream;
                // Capacity is deducted before the lock is released, so concurrent emitters cannot
                // spend the same window.
                current.writeCapacity = current.writeCapacity - toWrite;
            }
            current.writeTimeout.enter();
            try {
                // End of stream is signalled only when the piece empties the whole buffer. A
                // partial piece sends finished false and leaves the rest for the loop in close.
                boolean finished = z && toWrite == this.buffer.size;
                current = this.stream;
                current.connection.writeData(current.streamId, finished, buffer, toWrite);
            } finally {
                this.stream.writeTimeout.exitChecked();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        synchronized (this.stream) {
            if (this.closed) {
                return;
            }
        }

        Http2StreamState current = this.stream;
        if (!(current.sink.emitting)) {
            if (this.buffer.size <= 0L) {
                // With nothing buffered, an empty data write carrying the end flag still marks the
                // stream's end.
                current.connection.writeData(current.streamId, true, null, 0L);
            } else {
                while (this.buffer.size > 0L) {
                    this.emitBuffer(true);
                }
            }
        }

        synchronized (this.stream) {
            this.closed = true;
        }
        this.stream.connection.flush();
        this.stream.cancelIfNecessary();
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public final void flush() {
        synchronized (this.stream) {
            this.stream.checkWritable();
        }
        while (this.buffer.size > 0L) {
            this.emitBuffer(false);
            this.stream.connection.flush();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
