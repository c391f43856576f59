package unnamed;

import com.dalriro.keyboard.keyscafe.ui.setup.SetupWizardActivity;

import java.util.Collections;

/**
 * The component of one activity: injects its members from the application's component.
 */
public final class ActivityComponent implements ActivityEntryPoint, ActivityInjector {
    public final AppComponent appComponent;
    public final Object retainedComponent;

    public ActivityComponent(AppComponent appComponent, Object retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    public ViewModelKeys getViewModelKeys() {
        return new ViewModelKeys(Collections.emptySet());
    }

    /** Injects once: the context listener and onCreate both ask. */
    @Override
    public void inject(Object activity) {
        if (activity instanceof SetupWizardActivity) {
            SetupWizardActivity wizard = (SetupWizardActivity) activity;
            if (!wizard.injected) {
                wizard.injected = true;
                wizard.activityGraph = appComponent.eventLogger();
            }
        }
    }
}
