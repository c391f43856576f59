package unnamed;

import android.app.Activity;
import android.app.Service;

import androidx.activity.ComponentActivity;

/**
 * Makes and keeps the component that injects one Android class (Hilt's component managers). A
 * service gets a ServiceComponent, a fragment a ComponentImpl; an activity gets its component from
 * the application's, with the state init() keeps for its view models.
 */
public final class ComponentManager implements GeneratedComponentManager {
    public final Object host;
    public volatile Object component;
    public ComponentState state;

    public ComponentManager(Object host) {
        this.host = host;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    if (host instanceof Service) {
                        component = new ServiceComponent((Service) host);
                    } else if (host instanceof androidx.fragment.app.Fragment) {
                        // A fragment's component is made from an activity component of its app.
                        Object app = ((GeneratedComponentManager) ((androidx.fragment.app.Fragment) host).requireActivity().getApplication()).generatedComponent();
                        component = new ComponentImpl((FeatureFlags) ((ActivityComponentFactory) app).activityComponent(null));
                    } else {
                        Object app = ((GeneratedComponentManager) ((Activity) host).getApplication()).generatedComponent();
                        component = ((ActivityComponentFactory) app).activityComponent(state);
                    }
                }
            }
        }
        return component;
    }

    /** Called in an activity's onCreate: keeps its creation extras for its view models. */
    public final void init() {
        state = new ComponentState();
        if (host instanceof ComponentActivity) {
            state.extras = ((ComponentActivity) host).getDefaultViewModelCreationExtras();
        }
    }

    public final Object component() {
        return generatedComponent();
    }
}
