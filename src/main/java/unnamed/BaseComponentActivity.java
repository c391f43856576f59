package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;

/**
 * androidx ComponentActivity under the tree's member names: its lifecycle registry, its default
 * view model factory (defaultFactory(), which a subclass may wrap) and activity results; a
 * FragmentActivity, as the custom input style screen's dialog (a fragment) needs.
 */
public class BaseComponentActivity extends FragmentActivity {
    public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();

    public ViewModelFactory defaultFactory() {
        return ViewModelFactory.wrap(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return defaultFactory();
    }

    public final ResultLauncher registerForResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }
}
