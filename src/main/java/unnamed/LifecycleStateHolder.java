package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * A lifecycle's current state (d).
 */
public final class LifecycleStateHolder {
    public Lifecycle.State d = Lifecycle.State.INITIALIZED;
}
