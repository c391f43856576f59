package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Builds the view models named in ViewModelKeys, each with its SavedStateHandle, from the
 * application's component.
 */
public final class ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final Object retainedComponent;
    public final byte kind;

    public ViewModelComponentBuilder(AppComponent appComponent, Object retainedComponent, byte kind) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.kind = kind;
    }

    public ViewModel create(String className, SavedStateHandle handle) {
        throw new IllegalArgumentException("No view model " + className + " in the graph");
    }
}
