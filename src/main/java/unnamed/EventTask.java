package unnamed;

import android.util.Pair;

/**
 * An ads SDK event to post (PurchaseUi.postEvent; kind 18 of the SDK's merged task class, whose
 * body is not in the tree): the ads service is not rebuilt here, so nothing is sent.
 */
public final class EventTask implements Runnable {
    public final EventContext context;
    public final String name;
    public final Pair[] pairs;

    public EventTask(EventContext context, String name, Pair[] pairs, byte kind) {
        this.context = context;
        this.name = name;
        this.pairs = pairs;
    }

    @Override
    public void run() {
    }
}
