/*
 * Turns a view model's class name into a new instance of that class, taking each constructor
 * argument from the application component's providers or building small helpers on the spot. The
 * create method checks the name against each supported class in turn with String.equals and
 * returns on the first match. A name that matches none throws IllegalArgumentException. Only
 * SettingsViewModel2, DetailViewModel and DiyThemeViewModel receive the SavedStateHandle; every
 * other branch ignores it.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dalriro.keyboard.keyscafe.newUI.ui.home.HomeViewModel;
import com.dalriro.keyboard.keyscafe.ui.main.theme.themeConfirm.ThemeConfirmVM;
import com.dalriro.keyboard.keyscafe.ui.testKeyboard.TestKeyboardVM;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;

/**
 * Builds the view models named in ViewModelKeys, each with its SavedStateHandle, from the
 * application's component.
 */
public final class ViewModelComponentBuilder {
    /**
     * Source of every provider, of the module context and of the component methods that create
     * reads.
     */
    public final AppComponent appComponent;
    public final Object retainedComponent;
    public final byte kind;

    /**
     * Stores the three values as given, with no null checks.
     */
    public ViewModelComponentBuilder(AppComponent appComponent, Object retainedComponent, byte kind) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.kind = kind;
    }

    /**
     * The name must match exactly what Class.getName returns for the class, so nested classes use
     * '$'. A null name throws NullPointerException at the first equals. Each provider's get runs
     * only inside the branch that matched, so only the requested model's dependencies are fetched.
     */
    public ViewModel create(String className, SavedStateHandle handle) {
        AppComponent app = appComponent;
        if (className.equals(SettingsViewModel.class.getName())) {
            // Each provider result is cast without a compile-time check, so a provider of another
            // type fails here with ClassCastException.
            return new SettingsViewModel((ThemeRepository) app.themeRepositoryProvider.get(), (SettingsHolder) app.settingsHolderProvider.get());
        }
        if (className.equals(SettingsViewModel2.class.getName())) {
            // The view model receives the object returned by PackManager's getManager, not the
            // PackManager itself.
            return new SettingsViewModel2(handle, (ThemeRepository2) app.themeRepository2Provider.get(), ((PackManager) app.packManagerProvider.get()).getManager(),
                    (ThemeRepository) app.themeRepositoryProvider.get(), (ThemeAssetsInstaller) app.themeAssetsInstallerProvider.get(),
                    (RemoteStickerDataSource) app.remoteStickerDataSourceProvider.get());
        }
        if (className.equals(PurchaseViewModel.class.getName())) {
            // Arrays.asList wraps each provider's String array as a fixed-size list backed by that
            // array. A null array throws NullPointerException.
            return new PurchaseViewModel((BillingDataSource) app.themeRepository3Provider.get(), Arrays.asList((String[]) app.inAppSkusProvider.get()),
                    Arrays.asList((String[]) app.subsSkusProvider.get()));
        }
        if (className.equals(HomeViewModel.class.getName())) {
            return new HomeViewModel((SharedPreferences) app.sharedPreferencesProvider.get(), (FirebaseAnalytics) app.firebaseAnalyticsProvider.get(),
                    (UserPreferences) app.userPreferencesProvider.get(), (SettingsHolder) app.settingsHolderProvider.get(),
                    (ThemeRepository) app.themeRepositoryProvider.get(), (AppAdsManager) app.appAdsManagerProvider.get());
        }
        if (className.equals(KeyboardViewModel.class.getName())) {
            // This branch passes the module's raw context rather than a provider value.
            return new KeyboardViewModel(app.appModule.context, (AppAdsManager) app.appAdsManagerProvider.get());
        }
        if (className.equals(SharedFlowViewModel.class.getName())) {
            // The first holder comes from the component's themeHolder method, and the second from
            // demoThemeProvider.
            return new SharedFlowViewModel((SettingsHolder) app.settingsHolderProvider.get(), app.themeHolder(), (ThemeHolder) app.demoThemeProvider.get());
        }
        if (className.equals(ThemeSyncViewModel.class.getName())) {
            // The module context is cast to Application, so a context of any other type throws
            // ClassCastException. SyncSource is an empty anonymous implementation.
            return new ThemeSyncViewModel((android.app.Application) app.appModule.context, (SettingsHolder) app.settingsHolderProvider.get(),
                    (AppAdsManager) app.appAdsManagerProvider.get(), new SyncSource() { });
        }
        if (className.equals(com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard.testKeyboard.TestKeyboardViewModel.class.getName())) {
            // The repository is fetched once and shared by the view model and both wrappers, so
            // all three act on the same instance.
            ThemeRepository themes = (ThemeRepository) app.themeRepositoryProvider.get();
            return new com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard.testKeyboard.TestKeyboardViewModel(themes, new style.StyleRepository(themes), new store.ThemeStore(themes));
        }
        if (className.equals(com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard.StyleKeyboardScreenViewModel.class.getName())) {
            // One SettingsHolder instance is passed in both the first and third constructor
            // positions.
            SettingsHolder settings = (SettingsHolder) app.settingsHolderProvider.get();
            return new com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard.StyleKeyboardScreenViewModel(settings, (ThemeHolder) app.themeHolderProvider.get(), settings,
                    (UserPreferences) app.userPreferencesProvider.get(), (SharedPreferences) app.sharedPreferencesProvider.get(), (FirebaseAnalytics) app.firebaseAnalyticsProvider.get());
        }
        if (className.equals(CustomInputStyleViewModel.class.getName())) {
            return new CustomInputStyleViewModel((LanguageSubtypeStore) app.languageSubtypeStoreProvider.get());
        }
        if (className.equals(com.dalriro.keyboard.keyscafe.ui.setting.SettingsVM.class.getName())) {
            // A new SettingsRepository is built on each call from the component's shared
            // preferences and the context's Resources.
            return new com.dalriro.keyboard.keyscafe.ui.setting.SettingsVM((android.app.Application) app.appModule.context,
                    new repository.SettingsRepository(app.sharedPreferences(), app.appModule.context.getResources()));
        }
        if (className.equals(com.dalriro.keyboard.keyscafe.ui.main.HomeVM.class.getName())) {
            return new com.dalriro.keyboard.keyscafe.ui.main.HomeVM((ThemeRepository) app.themeRepositoryProvider.get());
        }
        if (className.equals(ThemeConfirmVM.class.getName())) {
            return new ThemeConfirmVM((ThemeRepository) app.themeRepositoryProvider.get(), (ThemeHolder) app.themeHolderProvider.get());
        }
        if (className.equals(com.dalriro.keyboard.keyscafe.ui.main.theme.ThemeTabVM.class.getName())) {
            return new com.dalriro.keyboard.keyscafe.ui.main.theme.ThemeTabVM((ThemeRepository) app.themeRepositoryProvider.get());
        }
        if (className.equals(TestKeyboardVM.class.getName())) {
            return new TestKeyboardVM((ThemeRepository) app.themeRepositoryProvider.get());
        }
        if (className.equals(ThemeCategoryViewModel.class.getName())) {
            ThemeRepository2 themes = (ThemeRepository2) app.themeRepository2Provider.get();
            // The same ThemeRepository2 is passed directly to the view model and also wrapped in a
            // new ThemeCategoryContainer.
            return new ThemeCategoryViewModel((ThemeRepository) app.themeRepositoryProvider.get(), themes,
                    (androidx.datastore.core.DataStore) app.preferencesDataStoreProvider.get(), new ThemeCategoryContainer(themes), app.appModule.context);
        }
        if (className.equals(EditorViewModel.class.getName())) {
            ThemeRepository2 themes = (ThemeRepository2) app.themeRepository2Provider.get();
            // The third argument is null, and the one ThemeRepository2 instance fills both of its
            // slots. DataStoreHolder and FlagStore are built fresh on each call.
            return new EditorViewModel((ThemeRepository) app.themeRepositoryProvider.get(), (ThemeHolder) app.themeHolderProvider.get(), null,
                    (AppAdsManager) app.appAdsManagerProvider.get(), themes, themes, ComposeContext.defaultConverter(),
                    new DataStoreHolder(app.appModule.context, "editor"), new FlagStore((SharedPreferences) app.sharedPreferencesProvider.get()));
        }
        if (className.equals(DetailViewModel.class.getName())) {
            // DetailViewModel takes the SavedStateHandle as its last argument.
            return new DetailViewModel((ThemeRepository) app.themeRepositoryProvider.get(), (ThemeRepository2) app.themeRepository2Provider.get(),
                    (SettingsHolder) app.settingsHolderProvider.get(), (BillingDataSource) app.themeRepository3Provider.get(),
                    (ThemeAssetsInstaller) app.themeAssetsInstallerProvider.get(), handle);
        }
        if (className.equals(SpoofMatcher.class.getName())) {
            return new SpoofMatcher((LanguageSubtypeStore) app.preferencesManagerProvider.get(), (KeyboardViewController) app.keyboardSwitcherProvider.get());
        }
        if (className.equals(com.dalriro.keyboard.keyscafe.ui.language.LanguageVM.class.getName())) {
            return new com.dalriro.keyboard.keyscafe.ui.language.LanguageVM((LanguageSubtypeStore) app.languageSubtypeStoreProvider.get(), (KeyboardViewController) app.keyboardSwitcherProvider.get());
        }
        if (className.equals(DiyThemeViewModel.class.getName())) {
            // KeyboardUiViewModels builds these two models. Only the DIY theme model receives the
            // handle.
            return KeyboardUiViewModels.diyTheme(app, handle);
        }
        if (className.equals(StickerDetailViewModel.class.getName())) {
            return KeyboardUiViewModels.stickerDetail(app);
        }
        if (className.equals(StateViewModel.class.getName())) {
            return new StateViewModel((TextArtRepository) app.textArtRepositoryProvider.get(), (SettingsHolder) app.settingsHolderProvider.get(),
                    (AppAdsManager) app.appAdsManagerProvider.get());
        }
        if (className.equals(ConnectivityStateHolder.class.getName())) {
            // The preferences are fetched once and shared by PreferenceSource and
            // ConnectivityInfo. The database provider is called twice: once cast to RoomDatabase,
            // and once cast to AppDatabase to reach customSoundDao.
            SharedPreferences prefs = (SharedPreferences) app.sharedPreferencesProvider.get();
            return new ConnectivityStateHolder(new KeyboardHeightState(new PreferenceSource(app.appModule.context, prefs)),
                    new ConnectivityInfo(app.appModule.context, (androidx.room.RoomDatabase) app.appDatabaseProvider.get(), prefs,
                            new SoundPackRepository(app.appModule.context, (ThemeAssetsInstaller) app.themeAssetsInstallerProvider.get(),
                                    (CustomSoundRepository) ((com.prirovo.keyboard.database.AppDatabase) app.appDatabaseProvider.get()).customSoundDao())));
        }
        if (className.equals(AdRepository.class.getName())) {
            // ConsentGate, AdSettings, BackgroundPreferences, the empty ToastEvents and
            // AppDispatchers are new on every call. Analytics is the shared INSTANCE.
            return new AdRepository(new ConsentGate(), new AdSettings((AdEnhanceRepository) app.adEnhanceRepositoryProvider.get()), analytics.Analytics.INSTANCE,
                    (BillingDataSource) app.themeRepository3Provider.get(), new BackgroundPreferences((SharedPreferences) app.sharedPreferencesProvider.get()),
                    new ToastEvents() {}, new AppDispatchers(), (AppAdsManager) app.appAdsManagerProvider.get(), app.appModule.context);
        }
        if (className.equals(AdConfigHolder.class.getName())) {
            // AppSettings is passed as an empty anonymous implementation.
            return new AdConfigHolder((AdManager) app.adManagerProvider.get(), (ThemeRepository) app.themeRepositoryProvider.get(), new AppSettings() {},
                    (AppAdsManager) app.appAdsManagerProvider.get());
        }
        if (className.equals(com.dalriro.keyboard.keyscafe.ui.language.refactor.LanguageSettingViewModel.class.getName())) {
            // One LanguageSubtypeStore is shared by all four settings wrappers.
            LanguageSubtypeStore store = (LanguageSubtypeStore) app.languageSubtypeStoreProvider.get();
            return new com.dalriro.keyboard.keyscafe.ui.language.refactor.LanguageSettingViewModel(new settings.SettingsStore(store), new settings.Preferences(store),
                    new settings.LocaleProvider(store), new settings.InputMethodHelper(store));
        }
        // The message includes the unmatched name, which makes it easy to see which key has no
        // branch above.
        throw new IllegalArgumentException("No view model " + className + " in the graph");
    }
}
