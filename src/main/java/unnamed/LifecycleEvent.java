/*
 * Gives androidx.lifecycle's six Lifecycle.Event constants as static fields, each the same enum
 * instance, so == works across both names.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * androidx.lifecycle's lifecycle events (Lifecycle.Event) under the tree's name.
 */
public final class LifecycleEvent {
    public static final Lifecycle.Event ON_CREATE = Lifecycle.Event.ON_CREATE;
    public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
    public static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
    public static final Lifecycle.Event ON_DESTROY = Lifecycle.Event.ON_DESTROY;

    /**
     * No instances: the class only holds constants.
     */
    private LifecycleEvent() {
    }
}
