package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * A lifecycle's current state (d) under the app build's shortened name.
 */
public final class uz3 {
    public Lifecycle.State d = Lifecycle.State.INITIALIZED;
}
