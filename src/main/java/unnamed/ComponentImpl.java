package unnamed;

import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment;
import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment_GeneratedInjector;

/**
 * A fragment's component (Hilt's FragmentC), made from its activity's: it hands out the activity
 * component's view models and injects the fragments, which have no injected members.
 */
public final class ComponentImpl implements ViewModelFactoryEntryPoint, CustomInputStyleSettingsFragment_GeneratedInjector {
    public final FeatureFlags featureFlags;

    public ComponentImpl(FeatureFlags featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public void injectFragment(CustomInputStyleSettingsFragment fragment) {
    }
}
