package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The forwarding base DelegatingScheduledFuture extends (the build's ViewUtils is a view helper):
 * it keeps its kind.
 */
abstract class ForwardingFuture {
    final byte kind;

    ForwardingFuture(byte kind) {
        this.kind = kind;
    }
}

/**
 * A scheduled future that can be listened to (Guava's listenable future), whose primary future is
 * the one it forwards to (the build's Response is another class).
 */
interface ScheduledResponse extends ListenableFuture {
    Object getPrimaryFuture();
}
