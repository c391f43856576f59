package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * A navigation back-stack entry: its state (I) and the view
 * models kept for it while it is on the back stack.
 */
public final class NavEntry implements ViewModelStoreOwner {
    public final BackStackEntryState I = new BackStackEntryState(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
