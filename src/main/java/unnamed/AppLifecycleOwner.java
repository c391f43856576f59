package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle of the whole app process (androidx ProcessLifecycleOwner): started while any
 * activity is started.
 */
public final class AppLifecycleOwner {
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();

    public final Lifecycle registry = ProcessLifecycleOwner.get().getLifecycle();

    private AppLifecycleOwner() {
    }
}
