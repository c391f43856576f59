package unnamed;

import android.app.Service;

/**
 * Makes and keeps the component that injects one Android class (Hilt's component managers). A
 * service gets a ServiceComponent.
 */
public final class ComponentManager implements GeneratedComponentManager {
    public final Object host;
    public volatile Object component;

    public ComponentManager(Object host) {
        this.host = host;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = new ServiceComponent((Service) host);
                }
            }
        }
        return component;
    }
}
