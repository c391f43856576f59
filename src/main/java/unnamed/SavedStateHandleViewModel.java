package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * The view model that keeps a navigation back-stack entry's SavedStateHandle.
 */
public final class SavedStateHandleViewModel extends ViewModel {
    public final SavedStateHandle handle;

    public SavedStateHandleViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }
}
