/*
 * Presents any androidx ViewModelProvider.Factory as this interface, so code can require the
 * interface type.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The view model factory an activity hands out (androidx ViewModelProvider.Factory).
 */
public interface ViewModelFactory extends ViewModelProvider.Factory {

    /**
     * A factory that already implements this interface is returned as is. Any other factory gets
     * an anonymous wrapper that forwards both create overloads unchanged.
     */
    static ViewModelFactory wrap(ViewModelProvider.Factory factory) {
        if (factory instanceof ViewModelFactory) {
            return (ViewModelFactory) factory;
        }
        return new ViewModelFactory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                // Passes the extras through, so the wrapped factory's extras-aware create runs
                // with them.
                return factory.create(modelClass, extras);
            }

            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return factory.create(modelClass);
            }
        };
    }
}
