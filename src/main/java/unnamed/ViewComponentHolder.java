package unnamed;

import android.view.View;

/**
 * Hilt's ViewComponentManager: the component that injects a view, made on first use. The tree has
 * no view-level component, so it is the application's component of the view's context.
 */
public final class ViewComponentHolder implements GeneratedComponentManager {
    public final View view;
    private Object component;

    public ViewComponentHolder(View view) {
        this.view = view;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            component = ((GeneratedComponentManager) view.getContext().getApplicationContext()).generatedComponent();
        }
        return component;
    }
}
