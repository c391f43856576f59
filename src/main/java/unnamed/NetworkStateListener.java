/*
 * Ties a network callback to a lifecycle through a ConnectivityReceiver obtained for the
 * application context. start adds the callback to the receiver's listener set and asks the
 * receiver to register if needed. stop removes the callback and, once the set is empty,
 * unregisters the system network callback itself. Both lock the receiver, so the listener set and
 * the isRegistered flag change together. onDestroy does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class NetworkStateListener implements LifecycleListener {
    public final Context appContext;
    public final NetworkStateCallback listener;

    public NetworkStateListener(Context context, NetworkStateCallback listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void start() {
        ConnectivityReceiver monitor = ConnectivityReceiver.getInstance(this.appContext);
        NetworkStateCallback listener = this.listener;

        synchronized(monitor) {
            ((HashSet) monitor.listeners).add(listener);
            monitor.registerIfNeeded();
        }
    }

    @Override
    public final void stop() {
        ConnectivityReceiver monitor = ConnectivityReceiver.getInstance(this.appContext);
        NetworkStateCallback listener = this.listener;

        synchronized(monitor) {
            ((HashSet) monitor.listeners).remove(listener);
            // Unregister only while registered and after the last listener has left. Clearing
            // isRegistered keeps the flag in step with the system callback, so a later start can
            // register again.
            if (monitor.isRegistered && ((HashSet) monitor.listeners).isEmpty()) {
                ConnectionReceiver receiver = (ConnectionReceiver) monitor.helper;
                ((ConnectivityManager) ((ServiceSupplier) receiver.cache).get()).unregisterNetworkCallback((ConnectivityCallback) receiver.delegate);
                monitor.isRegistered = false;
            }
        }

    }
}
