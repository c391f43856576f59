/*
 * Three static aliases that each return androidx's viewModelScope for the view model. Repeated
 * calls for one model yield the same scope, which is cancelled when the model is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * A view model's viewModelScope (androidx.lifecycle) under the tree's names.
 */
public final class ViewModelScopeUtil {
    private ViewModelScopeUtil() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
