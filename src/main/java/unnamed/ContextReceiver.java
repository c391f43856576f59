/*
 * A BaseReceiver that passes its context and consumer to the parent constructor and adds no
 * behavior.
 */
package unnamed;

import android.content.Context;

public final class ContextReceiver extends BaseReceiver {

    public ContextReceiver(Context context, ReceiverConsumer consumer) {
        super(context, consumer);
    }
}
