/*
 * Runs one of three jobs on a shared HTTP/2 connection, chosen by taskType. The reader job reads
 * the connection preface and then frames until the stream ends. Each frame is handed to this task,
 * which acts as the handler. A settings job merges the peer's settings into the connection's
 * stored ones and acknowledges them. It then resizes every open stream's send window by the change
 * in initial window size and queues a follow-up StreamTask. A stream job passes a new stream to
 * the connection's listener. Settings and stream jobs reach the connection through a parent task,
 * so that parent must be a reader task.
 */
package unnamed;

import java.io.IOException;

public final class Http2ConnectionTask extends NamedRunnable {
    /**
     * For the reader job this is the Http2Connection itself. For the other two it is the parent
     * reader task, whose owner is the connection.
     */
    public final Object owner;
    public final byte taskType;
    public final Object payload;

    // 0: hand a new stream to the listener, 1: apply and acknowledge peer settings, otherwise: read frames
    public final void execute() {
        int i = this.taskType;
        Http2Stream[] streamsToUpdate = null;
        switch (i) {
            case 0:
                Http2Stream stream = (Http2Stream) this.payload;
                // Two casts step from the parent task to its connection.
                Http2Connection http2Connection = (Http2Connection) ((Http2ConnectionTask) this.owner).owner;
                try {
                    http2Connection.listener.onStream(stream);
                    return;
                } catch (IOException e) {
                    Logger2 logger2 = Logger2.logger;
                    StringBuilder sb = new StringBuilder("Http2Connection.Listener failure for ");
                    sb.append(http2Connection.connectionName);
                    // A listener failure is logged and the stream is closed. A second IOException
                    // from closing is dropped, so one bad stream never ends this task with an
                    // error.
                    logger2.log(4, sb.toString(), e);
                    try {
                        stream.close(2, e);
                        return;
                    } catch (IOException ignored) {
                        return;
                    }
                }
            case 1:
                Http2ConnectionTask http2ConnectionTask = (Http2ConnectionTask) this.owner;
                Http2Settings http2Settings = (Http2Settings) this.payload;
                long delta = 0;
                // The writer's monitor is taken before the connection's and held until the
                // acknowledgement is written. Code that also locks the writer cannot run between
                // applying the settings and acknowledging them.
                synchronized (((Http2Connection) http2ConnectionTask.owner).writer) {
                    synchronized (((Http2Connection) http2ConnectionTask.owner)) {
                        int oldWindowSize = ((Http2Connection) http2ConnectionTask.owner).peerSettings.getInitialWindowSize();
                        Http2Settings peerSettings = ((Http2Connection) http2ConnectionTask.owner).peerSettings;
                        int id = 0;
                        // Only setting ids 0 to 9 are looked at. A value is copied only when its
                        // bit is set in setMask, so settings the peer did not send keep their
                        // stored values.
                        while (id < 10) {
                            if (((1 << id) & http2Settings.setMask) != 0) {
                                peerSettings.set(id, http2Settings.values[id]);
                            }
                            id++;
                        }
                        int newWindowSize = ((Http2Connection) http2ConnectionTask.owner).peerSettings.getInitialWindowSize();
                        // Windows are adjusted only when the initial window size is known (not -1)
                        // and changed. For example, 65535 becoming 100000 gives a delta of 34465,
                        // and 65535 becoming 30000 gives -35535.
                        if (newWindowSize != -1 && newWindowSize != oldWindowSize) {
                            delta = newWindowSize - oldWindowSize;
                            if (!((Http2Connection) http2ConnectionTask.owner).streams.isEmpty()) {
                                // The open streams are copied into an array while the connection
                                // lock is held. That lets the loop below lock each stream without
                                // also holding the connection.
                                streamsToUpdate = (Http2Stream[]) ((Http2Connection) http2ConnectionTask.owner).streams.values().toArray(new Http2Stream[((Http2Connection) http2ConnectionTask.owner).streams.size()]);
                            }
                        }
                    }
                    try {
                        Http2Connection owningConnection = (Http2Connection) http2ConnectionTask.owner;
                        Http2Writer http2Writer = owningConnection.writer;
                        // If writing the acknowledgement fails, the whole connection is closed.
                        // The stream windows are still adjusted afterwards.
                        http2Writer.applyAndAckSettings(owningConnection.peerSettings);
                    } catch (IOException e) {
                        ((Http2Connection) http2ConnectionTask.owner).close(2, 2, e);
                    }
                }
                if (streamsToUpdate != null) {
                    int length = streamsToUpdate.length;
                    int index = 0;
                    while (index < length) {
                        Http2Stream peerStream = streamsToUpdate[index];
                        synchronized (peerStream) {
                            // A negative delta can push a window below zero. Waiters are woken
                            // only when the window grows, because only then can a blocked writer
                            // go on.
                            peerStream.bytesLeftInWindow += delta;
                            if (delta > 0) {
                                peerStream.notifyAll();
                            }
                        }
                        index++;
                    }
                }
                // The follow-up task reuses the parent reader task and the connection name as its
                // format argument.
                StreamTask streamTask = new StreamTask(http2ConnectionTask, new Object[]{((Http2Connection) http2ConnectionTask.owner).connectionName});
                Http2Connection.executor.execute(streamTask);
                return;
            default:
                Http2Reader http2Reader = (Http2Reader) this.payload;
                Http2Connection connection = (Http2Connection) this.owner;
                try {
                    http2Reader.readConnectionPreface(this);
                    // The empty loop body is intended. nextFrame dispatches each frame to this
                    // handler and returns false when there is nothing more to read.
                    do {
                    } while (http2Reader.nextFrame(false, this));
                } catch (IOException e) {
                    // An IOException closes the connection and ends quietly. Any other throwable
                    // closes it with different codes and is rethrown. The reader is closed on
                    // every exit path.
                    connection.close(2, 2, e);
                    Util.closeQuietly(http2Reader);
                    return;
                } catch (Throwable th) {
                    connection.close(3, 3, null);
                    Util.closeQuietly(http2Reader);
                    throw th;
                }
                connection.close(1, 6, null);
                Util.closeQuietly(http2Reader);
                return;
        }
    }

    /**
     * Builds the reader job, named after the connection.
     */
    public Http2ConnectionTask(Http2Connection connection, Http2Reader reader) {
        super(new Object[]{connection.connectionName}, "OkHttp %s");
        this.taskType = (byte) 2;
        this.owner = connection;
        this.payload = reader;
    }

    /**
     * Builds a stream job. The args fill the name's two placeholders.
     */
    public Http2ConnectionTask(Http2ConnectionTask parent, Object[] args, Http2Stream stream) {
        super(args, "OkHttp %s stream %d");
        this.taskType = (byte) 0;
        this.owner = parent;
        this.payload = stream;
    }

    public Http2ConnectionTask(Http2ConnectionTask parent, Object[] args, Http2Settings settings) {
        super(args, "OkHttp %s ACK Settings");
        this.taskType = (byte) 1;
        this.owner = parent;
        this.payload = settings;
    }
}
