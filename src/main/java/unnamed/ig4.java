package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * lifecycle-viewmodel's ViewModelProvider under the app build's shortened name: h makes one for an
 * owner and a factory (mask 4: the default creation extras), a gets (or makes) the view model of
 * a class.
 */
public final class ig4 {
    public final ViewModelProvider provider;

    private ig4(ViewModelProvider provider) {
        this.provider = provider;
    }

    public static ig4 h(ViewModelStoreOwner owner, ViewModelProvider.Factory factory, int mask) {
        return new ig4(ViewModelProvider.Companion.create(owner.getViewModelStore(), factory, CreationExtras.Empty.INSTANCE));
    }

    public ViewModel a(KClass modelClass) {
        return provider.get(modelClass);
    }
}
