/*
 * Keeps window layout listeners grouped by Context, with one shared WindowListenerHolder per
 * context registered with the layout component. Both maps are guarded by stateLock. A holder is
 * registered with the component when its context gets its first listener and unregistered once its
 * last listener is removed.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class WindowLayoutRepository extends WindowLayoutSource {

    public final ReentrantLock stateLock = new ReentrantLock();

    /**
     * Maps each Context to its single WindowListenerHolder.
     */
    public final LinkedHashMap consumersByContext = new LinkedHashMap();

    /**
     * Reverse map from callback to its Context, so removal needs only the callback.
     */
    public final LinkedHashMap contextByCallback = new LinkedHashMap();

    public WindowLayoutRepository(WindowLayoutComponent component, WindowExecutor executor) {
        super(component, executor);
    }

    @Override
    public final void addLayoutListener(Context context, WindowContext executor, LayoutListener callback) {
        ReentrantLock lock = this.stateLock;
        lock.lock();
        try {
            WindowListenerHolder consumer = (WindowListenerHolder) this.consumersByContext.get(context);
            // A context that already has a holder just gains another callback; the component is
            // not asked to register it twice.
            if (consumer != null) {
                consumer.addListener(callback);
                this.contextByCallback.put(callback, context);
            } else {
                consumer = new WindowListenerHolder(context);
                this.consumersByContext.put(context, consumer);
                this.contextByCallback.put(callback, context);
                consumer.addListener(callback);
                component.addWindowLayoutInfoListener(context, (Consumer) consumer);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void removeLayoutListener(LayoutListener callback) {
        LinkedHashMap consumersByContext = this.consumersByContext;
        LinkedHashMap contextByCallback = this.contextByCallback;
        ReentrantLock stateLock = this.stateLock;
        stateLock.lock();
        try {
            Context callbackContext = (Context) contextByCallback.get(callback);
            // A callback that was never added, or was already removed, is ignored.
            if (callbackContext == null) return;
            WindowListenerHolder consumer = (WindowListenerHolder) consumersByContext.get(callbackContext);
            if (consumer == null) {
                return;
            } else {
                // The holder's own lock guards its listener list while the callback is taken out.
                ReentrantLock windowLock = consumer.lock;
                windowLock.lock();
                try {
                    consumer.listeners.remove(callback);
                } finally {
                    windowLock.unlock();
                }
            }
            contextByCallback.remove(callback);
            // Once the last callback for a context is gone, the holder is dropped and
            // unregistered, so a later add for that context registers a fresh holder.
            if (consumer.listeners.isEmpty()) {
                consumersByContext.remove(callbackContext);
                component.removeWindowLayoutInfoListener((Consumer) consumer);
                return;
            }
        } finally {
            stateLock.unlock();
        }
    }
}
