package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * lifecycle-viewmodel's ViewModelProvider: of makes one for an owner and a factory (mask 4: the
 * default creation extras), get gets (or makes) the view model of a class.
 */
public final class ViewModelProviders {
    public final ViewModelProvider provider;

    private ViewModelProviders(ViewModelProvider provider) {
        this.provider = provider;
    }

    public static ViewModelProviders of(ViewModelStoreOwner owner, ViewModelProvider.Factory factory, int mask) {
        return new ViewModelProviders(ViewModelProvider.Companion.create(owner.getViewModelStore(), factory, CreationExtras.Empty.INSTANCE));
    }

    public ViewModel get(KClass modelClass) {
        return provider.get(modelClass);
    }
}
