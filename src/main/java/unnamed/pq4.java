package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * The view model that keeps a navigation back-stack entry's SavedStateHandle (r).
 */
public final class pq4 extends ViewModel {
    public final SavedStateHandle r;

    public pq4(SavedStateHandle r) {
        this.r = r;
    }
}
