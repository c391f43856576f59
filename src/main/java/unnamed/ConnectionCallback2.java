/*
 * Connection callback for a ConnectionHolder. Errors are forwarded to the holder's
 * ConnectionState. On connection it stores the connection and builds a KeyboardHeightState from it
 * and the state's keyboard and window heights, choosing the height source by API level 34. It then
 * moves queued work out under the state's write lock and posts that work to the state's handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ConnectionCallback2 extends Lazies {

    public final ConnectionHolder holder;

    public ConnectionCallback2(ConnectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(Throwable exception) {
        ((ConnectionState) holder.state).notifyError(exception);
    }

    @Override
    public final void onConnected(Connection connection) {
        ConnectionHolder holder = this.holder;
        holder.connection = connection;
        ConnectionState state;

        // Initialize heightState with conditional logic for heightSource
        holder.heightState = new KeyboardHeightState(
                (Connection) holder.connection,
                (state = (ConnectionState) holder.state).keyboardHeight,
                state.windowHeight,
                Build.VERSION.SDK_INT >= 34 ? ModernHeightSource.create() : LegacyHeightSource.create()
        );

        // Handle state changes and pending tasks
        ConnectionState state1 = (ConnectionState) holder.state;
        ArrayList list = new ArrayList<>();
        ((ReadWriteLock) state1.lock).writeLock().lock();
        // Setting state to 1 and draining pendingList happen in one write-lock section, so other
        // users of the lock see both changes together; the copied list is posted only after the
        // lock is released.
        try {
            state1.state = 1;
            list.addAll(state1.pendingList);
            state1.pendingList.clear();
        } finally {
            ((ReadWriteLock) state1.lock).writeLock().unlock();
        }
        // The task carries the drained copy and the state value 1, and is posted to run later
        // rather than inline.
        state1.handler.post(new PendingTask(list, state1.state, null));
    }
}
