/*
 * Builds the application's object graph by hand. The constructor wraps each source in Dagger's
 * DoubleCheck, so the first get() builds the object and later calls return that same one. Most
 * objects come from ServiceProvider2 with this component and a numeric id, and a few come from
 * lambdas here that read other providers. Accessor methods either cast a provider's shared object
 * or build a fresh object on every call around shared ones, such as the event logger, the worker
 * factory and the config fetch coordinator.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

import androidx.work.WorkerFactory;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.prirovo.keyboard.database.AppDatabase;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import com.android.inputmethod.keyboard.sticker.StickerKeyboardView;
import com.android.inputmethod.keyboard.textArt.TextArtKeyboardView;

/**
 * The application's component of the dependency graph, written by hand: each provider hands out
 * one shared object, built by ServiceProvider2 under its id or here, on first use.
 */
public final class AppComponent implements ComponentInstance, ActivityComponentFactory, AdEnhanceRepositoryAccessor, StickerComponentAccessor,
        ThemeEntryPoint, PreferencesEntryPoint, FeedbackEntryPoint, ClipboardComponent,
        TextArtKeyboardView.KeyboardEntryPoint, StickerKeyboardView.StickerEntryPoint, GetContextFixEntryPoint {
    /**
     * The context that the lambdas and the per-call accessors read.
     */
    public final AppModule appModule;

    /**
     * Raw Provider fields: get() returns Object, so every reader casts, and a wrong cast fails
     * only when that get runs.
     */
    public final Provider remoteStickerDataSourceProvider;
    public final Provider sharedPreferencesProvider;
    public final Provider jsonMapperProvider;
    public final Provider settingsHolderProvider;
    public final Provider packManagerProvider;
    public final Provider userPreferencesProvider;
    public final Provider deviceHelperProvider;
    public final Provider clipboardRepositoryProvider;
    public final Provider appDatabaseProvider;
    public final Provider firebaseAnalyticsProvider;
    public final Provider themeCoordinatorProvider;
    public final Provider themeRepositoryProvider;
    public final Provider themeRepository2Provider;
    public final Provider themeDataStoreProvider;
    public final Provider themeAssetsInstallerProvider;
    public final Provider themeDownloaderProvider;
    public final Provider adCoordinatorProvider;
    public final Provider backButtonEffectProvider;
    public final Provider adRepositoryProvider;
    public final Provider adPoolProvider;
    public final Provider adManagerProvider;
    public final Provider adContextHelperProvider;
    public final Provider preferencesManagerProvider;
    public final Provider searchRequestProvider;
    public final Provider themeRepository3Provider;
    public final Provider inAppSkusProvider;
    public final Provider subsSkusProvider;
    public final Provider billingDataStoreProvider;
    public final Provider remoteConfigProvider;
    public final Provider dataStoreProvider;
    public final Provider preferencesDataStoreProvider;
    public final Provider preferencesRepositoryProvider;
    public final Provider imeNotificationDaoProvider;
    public final Provider openAdsManagerProvider;
    public final Provider keyboardSwitcherProvider;
    public final Provider languageSubtypeStoreProvider;
    public final Provider adEnhanceRepositoryProvider;
    /** The keyboard's theme manager (provider 11) and the demo keyboard's (provider 16). */
    public final Provider themeHolderProvider;
    /** The text-art panel's list (TextArtKeyboardView). */
    public final Provider textArtRepositoryProvider;
    public final Provider demoThemeProvider;
    /** The main screen's ads switch, interstitial ad and rewarded step (MainComposeActivity's members). */
    public final Provider appAdsManagerProvider;
    public final Provider interAdRepositoryProvider;
    public final Provider rewardRepositoryProvider;

    public AppComponent(AppModule appModule) {
        this.appModule = appModule;
        // Order matters for the lambdas further down: Java lets a constructor lambda read a final
        // field by simple name only after that field is assigned, so a provider must be set above
        // any lambda that reads it.
        remoteStickerDataSourceProvider = DoubleCheck.provider(new ServiceProvider2(this, 0));
        sharedPreferencesProvider = DoubleCheck.provider(new ServiceProvider2(this, 1));
        jsonMapperProvider = DoubleCheck.provider(new ServiceProvider2(this, 2));
        settingsHolderProvider = DoubleCheck.provider(new ServiceProvider2(this, 3));
        packManagerProvider = DoubleCheck.provider(new ServiceProvider2(this, 4));
        userPreferencesProvider = DoubleCheck.provider(new ServiceProvider2(this, 5));
        deviceHelperProvider = DoubleCheck.provider(new ServiceProvider2(this, 6));
        clipboardRepositoryProvider = DoubleCheck.provider(new ServiceProvider2(this, 7));
        appDatabaseProvider = DoubleCheck.provider(new ServiceProvider2(this, 8));
        firebaseAnalyticsProvider = DoubleCheck.provider(new ServiceProvider2(this, 9));
        themeCoordinatorProvider = DoubleCheck.provider(new ServiceProvider2(this, 11));
        themeRepositoryProvider = DoubleCheck.provider(new ServiceProvider2(this, 12));
        themeRepository2Provider = DoubleCheck.provider(new ServiceProvider2(this, 13));
        themeDataStoreProvider = DoubleCheck.provider(new ServiceProvider2(this, 14));
        themeAssetsInstallerProvider = DoubleCheck.provider(new ServiceProvider2(this, 15));
        themeDownloaderProvider = DoubleCheck.provider(new ServiceProvider2(this, 16));
        adCoordinatorProvider = DoubleCheck.provider(new ServiceProvider2(this, 17));
        backButtonEffectProvider = DoubleCheck.provider(new ServiceProvider2(this, 18));
        adRepositoryProvider = DoubleCheck.provider(new ServiceProvider2(this, 19));
        adPoolProvider = DoubleCheck.provider(new ServiceProvider2(this, 20));
        adManagerProvider = DoubleCheck.provider(new ServiceProvider2(this, 21));
        adContextHelperProvider = DoubleCheck.provider(new ServiceProvider2(this, 22));
        preferencesManagerProvider = DoubleCheck.provider(new ServiceProvider2(this, 24));
        searchRequestProvider = DoubleCheck.provider(new ServiceProvider2(this, 25));
        themeRepository3Provider = DoubleCheck.provider(new ServiceProvider2(this, 26));
        inAppSkusProvider = DoubleCheck.provider(new ServiceProvider2(this, 27));
        subsSkusProvider = DoubleCheck.provider(new ServiceProvider2(this, 28));
        billingDataStoreProvider = DoubleCheck.provider(new ServiceProvider2(this, 29));
        remoteConfigProvider = DoubleCheck.provider(new ServiceProvider2(this, 31));
        preferencesDataStoreProvider = DoubleCheck.provider(new ServiceProvider2(this, 32));
        // An alias rather than a second provider: both fields hand out the one object built under
        // id 32.
        dataStoreProvider = preferencesDataStoreProvider;
        preferencesRepositoryProvider = DoubleCheck.provider(new ServiceProvider2(this, 33));
        imeNotificationDaoProvider = DoubleCheck.provider(new ServiceProvider2(this, 34));
        // Here appModule is the constructor parameter captured by the lambda; the OpenAdsManager
        // is built on the first get only.
        openAdsManagerProvider = DoubleCheck.provider(() -> new OpenAdsManager(appModule.context));
        // Hands out the existing KeyboardViewController singleton instead of building an object.
        keyboardSwitcherProvider = DoubleCheck.provider(() -> KeyboardViewController.INSTANCE);
        // Another alias: the language subtype store is the same object as the preferences manager
        // of id 24.
        languageSubtypeStoreProvider = preferencesManagerProvider;
        adEnhanceRepositoryProvider = DoubleCheck.provider(() -> new AdEnhanceRepository(appModule.context));
        themeHolderProvider = themeCoordinatorProvider;
        demoThemeProvider = themeDownloaderProvider;
        // jsonMapperProvider is read only when this provider is first asked, so the text-art
        // repository shares the mapper of id 2.
        textArtRepositoryProvider = DoubleCheck.provider(() -> new TextArtRepository(appModule.context, (JsonMapper) jsonMapperProvider.get()));
        // appScope() runs once here because DoubleCheck builds once, and the ads manager gets its
        // own scope, separate from those of the ad repository and the reward repository, so
        // cancelling one leaves the others running; its first ads state reads the billing store of
        // id 26 at that moment.
        appAdsManagerProvider = DoubleCheck.provider(() -> new AppAdsManager((BillingDataSource) themeRepository3Provider.get(), appScope()));
        // Asking appAdsManagerProvider builds the ads manager first if needed, and its adsConfig
        // is passed on, so the interstitial repository follows the same ads-enabled flow as the
        // main screen; the ad unit list holds one id, read from a string resource.
        interAdRepositoryProvider = DoubleCheck.provider(() -> new AdRepository2(new AdSettings((AdEnhanceRepository) adEnhanceRepositoryProvider.get()),
                appModule.context, Collections.singletonList(appModule.context.getString(R.string.inter_ad_unit_id)), appScope(),
                ((AppAdsManager) appAdsManagerProvider.get()).adsConfig));
        rewardRepositoryProvider = DoubleCheck.provider(() -> new RewardRepository(appModule.context, appScope()));
    }

    /**
     * Builds a new logger on each call, over the one shared analytics instance.
     */
    public FirebaseEventLogger eventLogger() {
        return new FirebaseEventLogger((FirebaseAnalytics) firebaseAnalyticsProvider.get());
    }

    @Override
    public FirebaseEventLogger firebaseEventLogger() {
        return eventLogger();
    }

    /** A new application scope on every call, for the settings and the theme manager. */
    public AppScope appScope() {
        return new AppScope();
    }

    /**
     * The shared interstitial repository, built on its first request through the chain set up in
     * the constructor.
     */
    public AdRepository2 interAdRepository() {
        return (AdRepository2) interAdRepositoryProvider.get();
    }

    /**
     * Builds a new wrapper on each call around LoggerOwner's instance.
     */
    public LogWrapper logWrapper() {
        return new LogWrapper(LoggerOwner.getInstance());
    }

    /**
     * WorkManager's worker factory (provider 30): FetchRemoteConfigWork gets its constructor
     * arguments from the graph.
     */
    public WorkerFactory workerFactory() {
        // Not held in a DoubleCheck, so every call asks ServiceProvider2 anew for id 30, and
        // nothing here keeps the factory between calls.
        return (WorkerFactory) new ServiceProvider2(this, 30).get();
    }

    /** The configuration sections of the last remote-config fetch (ad_config...), kept for the app. */
    public final AdLoadRequest adLoadRequest = new AdLoadRequest();

    /**
     * The remote-config fetch of the work: remote config, the app's flags, the ad-enhance store and
     * the component's configuration holder.
     */
    public ConfigFetchCoordinator coreService() {
        // Builds a new coordinator on each call, but every one is given the component's single
        // adLoadRequest, so all fetches share that one holder.
        return new ConfigFetchCoordinator((FirebaseRemoteConfig) remoteConfigProvider.get(),
                new PreferencesFlagStore((SharedPreferences) sharedPreferencesProvider.get()),
                (AdEnhanceRepository) adEnhanceRepositoryProvider.get(), adLoadRequest);
    }

    /** The keyboard notifications, read from the setting ime_notification_base_url. */
    public ImeNotificationRepository repositoryService() {
        // Id 35 is also asked on each call without a DoubleCheck; only its moshi is passed on,
        // together with the base URL from a string resource.
        return new ImeNotificationRepository((ImeNotificationDao) imeNotificationDaoProvider.get(),
                ((JsonMapper) new ServiceProvider2(this, 35).get()).moshi, appModule.context.getString(R.string.ime_notification_base_url));
    }

    public IMENotificationCounter cacheService() {
        // Builds a new counter on each call; every counter shares the one notification DAO of id
        // 34.
        return new IMENotificationCounter((ImeNotificationDao) imeNotificationDaoProvider.get());
    }

    @Override
    public Object activityComponent(Object retained) {
        // Builds a new activity-level component on each call, holding this component and the
        // retained object wrapped in RetainedComponent.
        return new FeatureFlags(this, new RetainedComponent(retained));
    }

    @Override
    public ThemeHolder themeHolder() {
        return (ThemeHolder) themeHolderProvider.get();
    }

    @Override
    public SharedPreferences sharedPreferences() {
        return (SharedPreferences) sharedPreferencesProvider.get();
    }

    @Override
    public RemoteStickerDataSource remoteStickerSource() {
        return (RemoteStickerDataSource) remoteStickerDataSourceProvider.get();
    }

    @Override
    public PreferenceStore preferenceStore() {
        // Builds a new store on each call over the application context.
        return new PreferenceStore(appModule.context);
    }

    public Context context() {
        return appModule.context;
    }

    /** The GIF panel's categories. */
    public GifCategoriesSource gifRepository() {
        // Builds a new source on each call, over the application context.
        return new GifCategoriesSource(appModule.context);
    }
}
