package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.preference.PreferenceFragmentCompat;

/**
 * androidx's PreferenceFragmentCompat under the names a Hilt fragment base reads: its lifecycle,
 * the super-called flag of onAttach(Activity), and the default view-model factory as the app's type.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
    public final Lifecycle lifecycleRegistry = getLifecycle();
    public boolean called;

    /**
     * A subclass's onAttach(Activity) marks called rather than calling through; Fragment's own flag
     * is then set through its onAttach(Activity).
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (called && getActivity() != null) {
            super.onAttach(getActivity());
        }
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactory.wrap(super.getDefaultViewModelProviderFactory());
    }
}
