/*
 * Builds the object that one slot of the component's dependency graph stands for. The byte id
 * chosen at construction selects a case in get. Each case pulls its dependencies from the
 * component's other providers and accessors, so one get can set off a chain of further gets. Most
 * cases build a new object on every call; the database and billing cases keep one shared static
 * instance, and a few others return instances taken from getInstance calls or static fields. An id
 * outside 0 to 37 throws an AssertionError carrying that id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prirovo.keyboard.database.AppDatabase;

import androidx.datastore.core.DataStore;

import com.dalriro.keyboard.keyscafe.work.FetchRemoteConfigWorkerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public final class ServiceProvider2 implements InstanceProvider {
    public final AppComponent component;

    /**
     * Case selector for get. It is narrowed to a byte in the constructor, and only 0 to 37 match a
     * case.
     */
    public final byte id;

    public ServiceProvider2(AppComponent component, int id) {
        this.component = component;
        this.id = (byte) id;
    }

    @Override
    public final Object get() {
        byte id = this.id;
        switch (id) {
            // Each dependency comes from another provider, so this call may first trigger the
            // construction of those objects.
            case 0: {
                Context appContext = this.component.appModule.context;
                SharedPreferences prefs = (SharedPreferences) this.component.sharedPreferencesProvider.get();
                JsonMapper jsonMapper = (JsonMapper) this.component.jsonMapperProvider.get();
                SettingsHolder settings = (SettingsHolder) this.component.settingsHolderProvider.get();
                PackManager packManager = (PackManager) this.component.packManagerProvider.get();
                return new RemoteStickerDataSource(appContext, prefs, jsonMapper, settings, packManager);
            }
            case 1:
                // Mode 0 is Context.MODE_PRIVATE; Android hands back the same SharedPreferences
                // object for the same file name within a process.
                return this.component.appModule.context.getSharedPreferences("com.dalriro.keyboard.theme.leds.keyscafe", 0);
            case 2: {
                // A mapper built from a plain builder; case 35 builds its own mapper and puts an
                // extra adapter factory at the front.
                JsonMapperBuilder builder = new JsonMapperBuilder((byte) 2);
                return new JsonMapper(builder);
            }
            case 3: {
                Context appContext = this.component.appModule.context;
                SharedPreferences prefs = (SharedPreferences) this.component.sharedPreferencesProvider.get();
                AppScope config = this.component.appScope();
                return new SettingsHolder(appContext, prefs, config);
            }
            case 4: {
                Context appContext = this.component.appModule.context;
                // Wraps the Play Core asset pack manager for the application context.
                return new PackManager(AssetPackManagerFactory.getInstance(appContext));
            }
            case 5: {
                Context appContext = this.component.appModule.context;
                SharedPreferences prefs = (SharedPreferences) this.component.sharedPreferencesProvider.get();
                return new UserPreferences(appContext, prefs);
            }
            case 6: {
                Context appContext = this.component.appModule.context;
                return new DeviceHelper(appContext);
            }
            // The clipboard repository gets the database, the analytics event logger and the log
            // wrapper.
            case 7: {
                Context appContext = this.component.appModule.context;
                AppDatabase database = (AppDatabase) this.component.appDatabaseProvider.get();
                FirebaseEventLogger eventLogger = this.component.eventLogger();
                LogWrapper logger = this.component.logWrapper();
                return new ClipboardRepository(appContext, database, eventLogger, logger);
            }
            case 8: {
                Context appContext = this.component.appModule.context;
                AppDatabase db = AppDatabase.instance;
                // build the database only once and keep it as the shared instance
                if (db == null) {
                    DatabaseBuilder builder = StreamUtils.databaseBuilder(appContext, AppDatabase.class, "com.dalriro.keyboard.theme.leds.keyscafe.db");
                    // Set before build together with the two migrations, so the built database
                    // accepts queries on the main thread and carries both migrations, in the order
                    // they were added.
                    builder.allowMainThreadQueries = true;
                    builder.addMigration(AppDatabase.FIRST_MIGRATION);
                    builder.addMigration(AppDatabase.SECOND_MIGRATION);
                    return AppDatabase.instance = (AppDatabase) builder.build();
                }
                return db;
            }
            case 9: {
                // double-checked lazy creation of the analytics instance
                if (AnalyticsHolder.analytics == null) {
                    synchronized (AnalyticsHolder.LOCK) {
                        if (AnalyticsHolder.analytics == null) {
                            // checkNotDeleted runs before the holder's context is used to get the
                            // analytics instance.
                            ContextHolder firebase = ContextHolder.getInstance();
                            firebase.checkNotDeleted();
                            AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(firebase.context);
                        }
                    }
                }
                // The field is read again after the lock, so every path returns the instance that
                // was stored.
                FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                return analytics;
            }
            case 10:
                return LoggerOwner.getInstance();
            // The theme manager needs both theme repositories, the app scope, settings, the event
            // logger and the log wrapper.
            case 11: {
                Context appContext = this.component.appModule.context;
                ThemeRepository themeRepository = (ThemeRepository) this.component.themeRepositoryProvider.get();
                ThemeRepository2 themeRepository2 = (ThemeRepository2) this.component.themeRepository2Provider.get();
                AppScope config = this.component.appScope();
                SettingsHolder settings = (SettingsHolder) this.component.settingsHolderProvider.get();
                FirebaseEventLogger eventLogger = this.component.eventLogger();
                LogWrapper logger = this.component.logWrapper();
                return new ThemeManagerImpl(appContext, themeRepository, themeRepository2, config, settings, eventLogger, logger);
            }
            case 12: {
                Context appContext = this.component.appModule.context;
                AppDatabase database = (AppDatabase) this.component.appDatabaseProvider.get();
                SettingsHolder settings = (SettingsHolder) this.component.settingsHolderProvider.get();
                JsonMapper jsonMapper = (JsonMapper) this.component.jsonMapperProvider.get();
                return new ThemeRepository(appContext, database, settings, jsonMapper);
            }
            case 13: {
                Context appContext = this.component.appModule.context;
                AppDatabase database = (AppDatabase) this.component.appDatabaseProvider.get();
                ThemeApi themeStore = (ThemeApi) this.component.themeDataStoreProvider.get();
                ThemeAssetsInstaller installer = (ThemeAssetsInstaller) this.component.themeAssetsInstallerProvider.get();
                return new ThemeRepository2(appContext, database, themeStore, installer);
            }
            case 14: {
                // The version of the stored theme document. Its proto store (serializer kind 8) is
                // not joined; ThemeApi keeps the version in the app's shared preferences.
                return new ThemeApi((SharedPreferences) this.component.sharedPreferencesProvider.get());
            }
            case 15: {
                Context appContext = this.component.appModule.context;
                LogWrapper logger = this.component.logWrapper();
                PackManager packManager = (PackManager) this.component.packManagerProvider.get();
                return new ThemeAssetsInstaller(appContext, logger, packManager);
            }
            // Shares the same two theme repositories as case 11, though whether the instances are
            // the same depends on how the component's providers cache them.
            case 16: {
                Context appContext = this.component.appModule.context;
                ThemeRepository themeRepository = (ThemeRepository) this.component.themeRepositoryProvider.get();
                ThemeRepository2 themeRepository2 = (ThemeRepository2) this.component.themeRepository2Provider.get();
                FirebaseEventLogger eventLogger = this.component.eventLogger();
                LogWrapper logger = this.component.logWrapper();
                return new DemoThemeManager(appContext, themeRepository, themeRepository2, eventLogger, logger);
            }
            case 17: {
                // The ad cases get the back-button effect, the ad repository and the pool through
                // providers, so any sharing between them depends on those providers.
                AndroidBackButtonEffect effect = (AndroidBackButtonEffect) this.component.backButtonEffectProvider.get();
                AppAdRepository adRepo = (AppAdRepository) this.component.adRepositoryProvider.get();
                AdPool adPool = (AdPool) this.component.adPoolProvider.get();
                return new AdCoordinator(effect, adRepo, adPool);
            }
            case 18: {
                Context appContext = this.component.appModule.context;
                return new AndroidBackButtonEffect(appContext);
            }
            case 19: {
                Context appContext = this.component.appModule.context;
                AndroidBackButtonEffect effect = (AndroidBackButtonEffect) this.component.backButtonEffectProvider.get();
                return new AppAdRepository(appContext, effect);
            }
            case 20: {
                // The pool is built with a default-constructed config.
                AdPoolConfig poolConfig = new AdPoolConfig();
                Context appContext = this.component.appModule.context;
                return new AdPool(poolConfig, appContext);
            }
            case 21: {
                Context appContext = this.component.appModule.context;
                AppAdRepository adRepo = (AppAdRepository) this.component.adRepositoryProvider.get();
                AdPool adPool = (AdPool) this.component.adPoolProvider.get();
                AdContextHelper contextHelper = (AdContextHelper) this.component.adContextHelperProvider.get();
                AndroidBackButtonEffect effect = (AndroidBackButtonEffect) this.component.backButtonEffectProvider.get();
                AdCoordinator coordinator = (AdCoordinator) this.component.adCoordinatorProvider.get();
                return new AdManager(appContext, adRepo, adPool, contextHelper, effect, coordinator);
            }
            case 22: {
                Context appContext = this.component.appModule.context;
                return new AdContextHelper(appContext);
            }
            case 23: {
                SharedInstance instance = SharedInstance.INSTANCE;
                Checks.checkNotNull(instance);
                return instance;
            }
            case 24: {
                Context appContext = this.component.appModule.context;
                SharedPreferences prefs = (SharedPreferences) this.component.sharedPreferencesProvider.get();
                SettingsHolder settings = (SettingsHolder) this.component.settingsHolderProvider.get();
                return new LanguageSubtypeStore(appContext, prefs, settings);
            }
            case 25: {
                // Despite its name, this variable holds the BillingDataSource that
                // themeRepository3Provider supplies.
                BillingDataSource themeRepository = (BillingDataSource) this.component.themeRepository3Provider.get();
                DataStore billingStore = (DataStore) this.component.billingDataStoreProvider.get();
                Context appContext = this.component.appModule.context;
                String[] inAppSkus = (String[]) this.component.inAppSkusProvider.get();
                String[] subsSkus = (String[]) this.component.subsSkusProvider.get();
                return new SearchRequest(themeRepository, billingStore, appContext, inAppSkus, subsSkus);
            }
            case 26: {
                Context appContext = this.component.appModule.context;
                // Both SKU arrays are read before the instance check, so they are fetched even
                // when the repository already exists.
                String[] inAppSkus = (String[]) this.component.inAppSkusProvider.get();
                String[] subsSkus = (String[]) this.component.subsSkusProvider.get();
                // Creation is guarded by BillingDataSource.LOCK. A second caller that arrives
                // during creation gets the same instance.
                Object lock = BillingDataSource.LOCK;
                // The unlocked read is the fast path once the repository has been created.
                BillingDataSource repository = BillingDataSource.instance;
                // double-checked lazy creation of the shared repository
                if (repository == null) {
                    BillingDataSource created;
                    synchronized (lock) {
                        created = BillingDataSource.instance;
                        if (created == null) {
                            created = new BillingDataSource(appContext, inAppSkus, subsSkus);
                            BillingDataSource.instance = created;
                        }
                    }
                    return created;
                }
                return repository;
            }
            case 27:
                // The in-app and subscription SKU lists come from string-array resources and are
                // read fresh on each call.
                return this.component.appModule.context.getResources().getStringArray(R.array.in_app_sku);
            case 28:
                return this.component.appModule.context.getResources().getStringArray(R.array.subs_sku);
            case 29: {
                Context appContext = this.component.appModule.context;
                // A settings store built from a serializer, a scope on the IO dispatcher with a
                // supervisor job, so that one failed child does not cancel the scope, and a file
                // producer; case 32 differs only in its serializer and producer variant.
                RecordSerializer serializer = new RecordSerializer((byte) 28);
                CompletableJob job = SupervisorKt.SupervisorJob(null);
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                return SettingsFactory.create(serializer, StreamUtils.scopeOf(CoroutineContexts.plus(job, IoDispatcher.INSTANCE)), new StoreFileProducer(appContext, (byte) 2), 2);
            }
            case 30: {
                ConfigFetchCoordinator coreService = this.component.coreService();
                ImeNotificationRepository repositoryService = this.component.repositoryService();
                IMENotificationCounter cacheService = this.component.cacheService();
                return new FetchRemoteConfigWorkerFactory(coreService, repositoryService, cacheService);
            }
            case 31: {
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                // The remote config settings come from a default builder.
                FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
                // Both calls return Tasks that are not awaited here, so the instance can be
                // returned before the settings apply and before the fetched values are activated.
                remoteConfig.setConfigSettingsAsync(settings);
                remoteConfig.activate();
                return remoteConfig;
            }
            case 32: {
                Context appContext = this.component.appModule.context;
                // Same store shape as case 29, with an entry serializer and producer variant 0.
                EntrySerializer serializer = new EntrySerializer((byte) 15);
                CompletableJob job = SupervisorKt.SupervisorJob(null);
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                return SettingsFactory.create(serializer, StreamUtils.scopeOf(CoroutineContexts.plus(job, IoDispatcher.INSTANCE)), new StoreFileProducer(appContext, (byte) 0), 2);
            }
            case 33: {
                DataStore store = (DataStore) this.component.preferencesDataStoreProvider.get();
                // Wraps the preferences data store that preferencesDataStoreProvider supplies.
                return new PreferencesRepository(store);
            }
            case 34: {
                AppDatabase database = (AppDatabase) this.component.appDatabaseProvider.get();
                ImeNotificationDao dao = database.imeNotificationDao();
                Checks.checkNotNull(dao);
                return dao;
            }
            case 35: {
                JsonMapperBuilder builder = new JsonMapperBuilder((byte) 2);
                JsonAdapterFactory factory = new JsonAdapterFactory((byte) 3);
                // Inserting at index 0 puts this factory ahead of every factory the builder
                // already holds.
                builder.factories.add(0, factory);
                return new JsonMapper(builder);
            }
            case 36: {
                RemoteStorage config = RemoteStorage.getInstance();
                // 30000 ms is a 30-second timeout, set on the returned instance each time this
                // case runs.
                config.setTimeoutMillis(30000);
                return config;
            }
            case 37: {
                ImeNotificationRepository repositoryService = this.component.repositoryService();
                Context appContext = this.component.appModule.context;
                return new RepositoryClient(repositoryService, appContext);
            }
            default:
                throw new AssertionError(id);
        }
    }
}
