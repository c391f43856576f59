package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

/**
 * Makes the view models the dependency graph knows (keys) through the graph, and hands every
 * other one on to the activity's default factory (Hilt's HiltViewModelFactory).
 */
public final class ComponentViewModelFactory implements ViewModelFactory {
    public final ViewModelKeys keys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelComponentBuilder builder;

    public ComponentViewModelFactory(ViewModelKeys keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    /**
     * The factory a Compose screen makes its view models with (Hilt's createHiltViewModelFactory):
     * on a navigation entry, the graph's view models over the entry's own factory, from the
     * component of the entry's activity; else the owner's default factory, or null when it has none.
     */
    public static ViewModelFactory forOwner(ViewModelStoreOwner owner, Composer composer) {
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            return null;
        }
        ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        if (owner instanceof NavBackStackEntry) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            while (context instanceof ContextWrapper && !(context instanceof ComponentHolder)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof ComponentHolder && ((ComponentHolder) context).component() instanceof FeatureFlags) {
                FeatureFlags flags = (FeatureFlags) ((ComponentHolder) context).component();
                return new ComponentViewModelFactory(flags.buildFlags(), factory, new ViewModelComponentBuilder(flags.settings, flags.preferences, (byte) 5));
            }
        }
        return ViewModelFactory.wrap(factory);
    }

    /**
     * The app's factory for a screen outside the Hilt graph: the graph's view models from the
     * application's component, every other one from the given default factory.
     */
    public static ViewModelFactory forApp(Context context, ViewModelProvider.Factory factory) {
        AppComponent app = (AppComponent) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
        return new ComponentViewModelFactory(new FeatureFlags(app, null).buildFlags(), factory, new ViewModelComponentBuilder(app, null, (byte) 5));
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        if (keys.names.contains(modelClass.getName())) {
            return modelClass.cast(builder.create(modelClass.getName(), SavedStateHandleSupport.createSavedStateHandle(extras)));
        }
        return delegate.create(modelClass, extras);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return delegate.create(modelClass);
    }
}
