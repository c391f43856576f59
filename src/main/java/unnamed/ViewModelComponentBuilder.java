package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Builds the view models named in ViewModelKeys, each with its SavedStateHandle, from the
 * application's component.
 */
public final class ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final Object retainedComponent;
    public final byte kind;

    public ViewModelComponentBuilder(AppComponent appComponent, Object retainedComponent, byte kind) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.kind = kind;
    }

    /** Whether the graph makes the view model of this class name. */
    public boolean makes(String className) {
        return className.equals(SettingsViewModel2.class.getName()) || className.equals(SettingsViewModel.class.getName());
    }

    public ViewModel create(String className, SavedStateHandle handle) {
        // The main screen's view models: the activity's main view model and the settings one that
        // the route graph takes.
        if (className.equals(SettingsViewModel2.class.getName())) {
            return new SettingsViewModel2(handle, (ThemeRepository2) appComponent.themeRepository2Provider.get(),
                    ((PackManager) appComponent.packManagerProvider.get()).getManager(), (ThemeRepository) appComponent.themeRepositoryProvider.get(),
                    (ThemeAssetsInstaller) appComponent.themeAssetsInstallerProvider.get(), (RemoteStickerDataSource) appComponent.remoteStickerDataSourceProvider.get());
        }
        if (className.equals(SettingsViewModel.class.getName())) {
            return new SettingsViewModel((ThemeRepository) appComponent.themeRepositoryProvider.get(), (SettingsHolder) appComponent.settingsHolderProvider.get());
        }
        throw new IllegalArgumentException("No view model " + className + " in the graph");
    }
}
