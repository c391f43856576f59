package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle of the whole app process (androidx ProcessLifecycleOwner, attached by the
 * manifest's startup provider): started while any activity is started. Each call goes to the
 * process lifecycle of the time (a host that starts the process anew gives a new one).
 */
public final class AppLifecycleOwner {
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();

    public final Lifecycle registry = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(observer);
        }

        @Override
        public State getCurrentState() {
            return ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
        }
    };

    private AppLifecycleOwner() {
    }
}
