/*
 * Pairs a LocationListener with a LocationRequest in two final fields set once by the constructor.
 */
package unnamed;

import android.location.LocationListener;
import android.location.LocationRequest;

public final class ListenerPair {
    public final LocationListener listener;
    public final LocationRequest callback;

    public ListenerPair(LocationListener listener, LocationRequest callback) {
        this.listener = listener;
        this.callback = callback;
    }
}
