/*
 * Lifecycle observer that clears a Hilt context wrapper's cached inflaters when the observed owner
 * reaches destruction.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Drops a Hilt fragment context's inflaters when its fragment is destroyed (kind 5).
 */
public final class ContextObserver implements LifecycleEventObserver {
    public final HiltContextWrapper wrapper;
    public final byte kind;

    public ContextObserver(HiltContextWrapper wrapper, byte kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY acts. Other events, including ON_STOP, leave both inflaters in place.
        if (event == Lifecycle.Event.ON_DESTROY) {
            wrapper.baseInflater = null;
            wrapper.inflater = null;
        }
    }
}
