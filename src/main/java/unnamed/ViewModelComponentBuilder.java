package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dalriro.keyboard.keyscafe.newUI.ui.home.HomeViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;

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

    public ViewModel create(String className, SavedStateHandle handle) {
        AppComponent app = appComponent;
        if (className.equals(SettingsViewModel.class.getName())) {
            return new SettingsViewModel((ThemeRepository) app.themeRepositoryProvider.get(), (SettingsHolder) app.settingsHolderProvider.get());
        }
        if (className.equals(SettingsViewModel2.class.getName())) {
            return new SettingsViewModel2(handle, (ThemeRepository2) app.themeRepository2Provider.get(), ((PackManager) app.packManagerProvider.get()).getManager(),
                    (ThemeRepository) app.themeRepositoryProvider.get(), (ThemeAssetsInstaller) app.themeAssetsInstallerProvider.get(),
                    (RemoteStickerDataSource) app.remoteStickerDataSourceProvider.get());
        }
        if (className.equals(PurchaseViewModel.class.getName())) {
            return new PurchaseViewModel((BillingDataSource) app.themeRepository3Provider.get(), Arrays.asList((String[]) app.inAppSkusProvider.get()),
                    Arrays.asList((String[]) app.subsSkusProvider.get()));
        }
        if (className.equals(HomeViewModel.class.getName())) {
            return new HomeViewModel((SharedPreferences) app.sharedPreferencesProvider.get(), (FirebaseAnalytics) app.firebaseAnalyticsProvider.get(),
                    (UserPreferences) app.userPreferencesProvider.get(), (SettingsHolder) app.settingsHolderProvider.get(),
                    (ThemeRepository) app.themeRepositoryProvider.get(), (AppAdsManager) app.appAdsManagerProvider.get());
        }
        if (className.equals(KeyboardViewModel.class.getName())) {
            return new KeyboardViewModel(app.appModule.context, (AppAdsManager) app.appAdsManagerProvider.get());
        }
        if (className.equals(StateViewModel.class.getName())) {
            return new StateViewModel((TextArtRepository) app.textArtRepositoryProvider.get(), (SettingsHolder) app.settingsHolderProvider.get(),
                    (AppAdsManager) app.appAdsManagerProvider.get());
        }
        throw new IllegalArgumentException("No view model " + className + " in the graph");
    }
}
