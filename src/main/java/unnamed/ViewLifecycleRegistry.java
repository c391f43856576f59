package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle a keyboard view owns (androidx.lifecycle's LifecycleRegistry); events are handed
 * on through handleEvent.
 */
public class ViewLifecycleRegistry extends LifecycleRegistry {
    public ViewLifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        super(owner);
    }

    public final void handleEvent(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
