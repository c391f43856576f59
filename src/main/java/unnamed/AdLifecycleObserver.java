package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * An ad view that follows its activity's lifecycle.
 */
public interface AdLifecycleObserver extends DefaultLifecycleObserver {
}
