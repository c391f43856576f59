package unnamed;

import android.app.Activity;

import androidx.activity.ComponentActivity;

/**
 * Makes and keeps the component of one activity, on the application's component (Hilt's
 * ActivityComponentManager).
 */
public final class ActivityComponentManager implements GeneratedComponentManager {
    public final Activity activity;
    public Spec spec;
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    /** Called in onCreate: keeps the activity's creation extras for its view models. */
    public void initialize() {
        spec = new Spec();
        if (activity instanceof ComponentActivity) {
            spec.listener = ((ComponentActivity) activity).getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    AppComponent app = (AppComponent) ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
                    component = app.activityComponent(spec);
                }
            }
        }
        return component;
    }
}
