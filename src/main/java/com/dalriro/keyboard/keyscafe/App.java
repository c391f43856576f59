/*
 * Application that owns the dependency component, injects its own fields, brings stored
 * preferences up to date and starts background work. onCreate drives the order: injectFields fills
 * the fields, builds the migration list and calls initialize, which runs the platform onCreate and
 * registers this object for activity and app-lifecycle callbacks. Then the migrations run against
 * the stored prefs_version, two coroutines start on appScope, and a periodic remote-config fetch
 * is enqueued. currentActivity is shared state: onActivityStarted writes it and onStart reads it
 * to launch a coroutine when the app lifecycle starts.
 */
package com.dalriro.keyboard.keyscafe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.datastore.core.DataStore;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.Configuration;

import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;
import com.dalriro.keyboard.keyscafe.ui.setup.SetupWizardActivity;
import com.dalriro.keyboard.keyscafe.work.FetchRemoteConfigWork;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AccountIconCache;
import unnamed.AdManager;
import unnamed.AppAdsManager;
import unnamed.AppComponent;
import unnamed.AppInitTask;
import unnamed.AppLifecycleOwner;
import unnamed.ComponentInstance;
import unnamed.ConstraintsConfig;
import unnamed.ContextHolder;
import unnamed.ContinuationTask;
import unnamed.CoreComponents;
import unnamed.CoroutineContexts;
import unnamed.CoroutineRunner;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineScopes;
import unnamed.Dispatchers;
import unnamed.EmojiRepositories;
import unnamed.FirebaseEventLogger;
import unnamed.GeneratedComponentManager;
import unnamed.KeyData;
import unnamed.KeyboardShiftState;
import unnamed.KeyboardViewController;
import unnamed.KeyValue;
import unnamed.KotlinIntrinsics;
import unnamed.LanguageSubtypeStore;
import unnamed.LazyComponent;
import unnamed.LifecycleScopes;
import unnamed.ListConverter;
import unnamed.ListFactory;
import unnamed.LogWrapper;
import unnamed.Migration;
import unnamed.MigrationEnv;
import unnamed.MigrationRegistry;
import unnamed.MultiTaskCoroutine;
import unnamed.OpenAdsManager;
import unnamed.PeriodicWorkRequest;
import unnamed.RemoteConfigEntryPoint;
import unnamed.SearchRequest;
import kotlin.ranges.RangesKt;
import unnamed.SettingsHolder;
import unnamed.SettingsMigrationTask;
import unnamed.SharedPool;
import unnamed.StringSplitter;
import unnamed.VersionMigration;
import unnamed.WorkConstraints;
import unnamed.WorkContinuation;
import unnamed.WorkManager;
import unnamed.WorkRequestBuilder;
import unnamed.WorkSpec;

public final class App extends Application implements GeneratedComponentManager, Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver, Configuration.Provider {

	/**
	 * Component holder resolved through get(); generatedComponent, the WorkManager configuration,
	 * injectFields and onStart all read from it.
	 */
	public final LazyComponent componentManager;
	/**
	 * Scope on the default dispatcher for app-wide coroutines; onCreate launches AppInitTask and
	 * ContinuationTask in it.
	 */
	public final CoroutineScope appScope;
	/**
	 * Guards injectFields so that the fields are injected at most once.
	 */
	public boolean initialized;
	/**
	 * Null until injectFields runs, and onActivityStarted throws if it is still null.
	 */
	public OpenAdsManager openAdsManager;
	public AdManager adManager;
	/**
	 * The last activity that started while no ad was showing; onActivityStarted writes it and
	 * onStart reads it.
	 */
	public Activity currentActivity;
	public SearchRequest configStore;
	/**
	 * onStart launches its coroutine only while this is false.
	 */
	public boolean adDisplayed;
	public DataStore dataStore;
	/**
	 * Set by injectFields, and onCreate throws if it is still null when the migrations start.
	 */
	public MigrationEnv migrationUtils;
	public SharedPreferences preferences;

	public App() {
		initialized = false;
		componentManager = new LazyComponent(new SharedPool(this, (byte) 13));
		appScope = CoroutineScopes.create(CoroutineContexts.plus(EmojiRepositories.getJob(), Dispatchers.DEFAULT));
	}

	@Override
	public final Object generatedComponent() {
		return componentManager.get();
	}

	/**
	 * WorkManager starts on first use with this configuration, so its workers get their
	 * constructor arguments from the component.
	 */
	@Override
	public final Configuration getWorkManagerConfiguration() {
		return new Configuration.Builder().setWorkerFactory(((AppComponent) componentManager.get()).workerFactory()).build();
	}

	/**
	 * Runs the platform Application.onCreate, then registers this object for activity callbacks
	 * and for the app-wide lifecycle that drives onStart. injectFields reaches it on every call,
	 * outside the initialized guard.
	 */
	public final void initialize() {
		super.onCreate();
		registerActivityLifecycleCallbacks(this);
		AppLifecycleOwner lifecycleOwner = AppLifecycleOwner.INSTANCE;
		AppLifecycleOwner.INSTANCE.registry.addObserver(this);
	}

	/**
	 * Resolves the dependencies and builds the migration environment once; repeated calls skip
	 * straight to initialize. Only after this returns are openAdsManager, adManager, preferences,
	 * migrationUtils, configStore and dataStore non-null.
	 */
	public final void injectFields() {
		if (!initialized) {
			initialized = true;
			ComponentInstance componentInstance = (ComponentInstance) componentManager.get();
			openAdsManager = (OpenAdsManager) ((AppComponent) componentInstance).openAdsManagerProvider.get();
			adManager = (AdManager) ((AppComponent) componentInstance).adManagerProvider.get();
			preferences = (SharedPreferences) ((AppComponent) componentInstance).sharedPreferencesProvider.get();
			Context context = ((AppComponent) componentInstance).appModule.context;
			SharedPreferences prefs = (SharedPreferences) ((AppComponent) componentInstance).sharedPreferencesProvider.get();
			KeyboardViewController switcher = (KeyboardViewController) ((AppComponent) componentInstance).keyboardSwitcherProvider.get();
			LanguageSubtypeStore languageStore = (LanguageSubtypeStore) ((AppComponent) componentInstance).languageSubtypeStoreProvider.get();
			SettingsHolder settingsHolder = (SettingsHolder) ((AppComponent) componentInstance).settingsHolderProvider.get();
			// Built from the language store and the settings holder, then handed to the migration
			// environment.
			KeyData keyData = new KeyData(languageStore, settingsHolder);
			FirebaseEventLogger logger = ((AppComponent) componentInstance).eventLogger();
			LogWrapper logWrapper = ((AppComponent) componentInstance).logWrapper();
			// Each getClass() call is a null check: it throws NullPointerException if the provider
			// returned null, before the migration environment is built.
			prefs.getClass();
			switcher.getClass();
			MigrationEnv utils = new MigrationEnv(0);
			utils.context = context;
			utils.prefs = prefs;
			utils.keyData = keyData;
			utils.analytics = logger;
			utils.logger = logWrapper;
			// onCreate replaces this with the registry's list, so anything added here would not be
			// run.
			utils.migrations = new ArrayList<>();
			MigrationRegistry registry = new MigrationRegistry((byte) 2);
			utils.registry = registry;
			SettingsMigrationTask m1 = new SettingsMigrationTask(utils, (byte) 0);
			VersionMigration m2 = new VersionMigration(1, 2, (byte) 3);
			SettingsMigrationTask m3 = new SettingsMigrationTask(utils, (byte) 3);
			VersionMigration m4 = new VersionMigration(3, 4, (byte) 4);
			VersionMigration m5 = new VersionMigration(4, 5, (byte) 5);
			VersionMigration m6 = new VersionMigration(5, 6, (byte) 6);
			VersionMigration m7 = new VersionMigration(6, 7, (byte) 7);
			VersionMigration m8 = new VersionMigration(7, 8, (byte) 8);
			SettingsMigrationTask m9 = new SettingsMigrationTask(utils, (byte) 4);
			VersionMigration m10 = new VersionMigration(9, 10, (byte) 9);
			VersionMigration m11 = new VersionMigration(10, 11, (byte) 0);
			VersionMigration m12 = new VersionMigration(11, 12, (byte) 1);
			SettingsMigrationTask m13 = new SettingsMigrationTask(utils, (byte) 1);
			VersionMigration m14 = new VersionMigration(13, 14, (byte) 2);
			SettingsMigrationTask m15 = new SettingsMigrationTask(utils, (byte) 2);
			// List order is the order in which onCreate tries the steps, in a single pass, and a
			// step runs only when its fromVersion equals the version reached so far. With steps
			// 3→4 then 4→5, a stored version of 3 runs both in one pass. With 4→5 listed first,
			// only 3→4 would run and the stored version would stop at 4. New steps therefore go at
			// the position that matches their versions.
			ArrayList migrationList = registry.migrations;
			migrationList.add(m1);
			migrationList.add(m2);
			migrationList.add(m3);
			migrationList.add(m4);
			migrationList.add(m5);
			migrationList.add(m6);
			migrationList.add(m7);
			migrationList.add(m8);
			migrationList.add(m9);
			migrationList.add(m10);
			migrationList.add(m11);
			migrationList.add(m12);
			migrationList.add(m13);
			migrationList.add(m14);
			migrationList.add(m15);
			// Published only after the registry is complete, which onCreate relies on.
			migrationUtils = utils;
			SettingsHolder settings = (SettingsHolder) ((AppComponent) componentInstance).settingsHolderProvider.get();
			configStore = (SearchRequest) ((AppComponent) componentInstance).searchRequestProvider.get();
			dataStore = (DataStore) ((AppComponent) componentInstance).dataStoreProvider.get();
		}
		initialize();
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		activity.getClass();
		Log.d("AdsApplication", "onActivityStarted: ");
		OpenAdsManager manager = this.openAdsManager;
		if (manager == null) {
			KotlinIntrinsics.throwUninitialized("openAdsManager");
			throw null;
		}
		// Activities that start while an ad is showing are not recorded, so currentActivity keeps
		// the one from before the ad.
		if (!manager.adShowing) {
			currentActivity = activity;
		}
	}

	/**
	 * This and the remaining activity callbacks only null-check their arguments and otherwise do
	 * nothing.
	 */
	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		activity.getClass();
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		activity.getClass();
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		activity.getClass();
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		activity.getClass();
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		activity.getClass();
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		activity.getClass();
		outState.getClass();
	}

	@Override
	public final void onCreate() {
		// The default Firebase app first (no init provider runs before onCreate here): the
		// injected event logger reads it. injectFields() sets migrationUtils; calling it later
		// would make the null check below throw.
		ContextHolder.init(this);
		injectFields();
		AccountIconCache.appVersionCode = 181;
		SubtypeLocaleUtils.init(this);
		MigrationEnv utils = migrationUtils;
		if (utils == null) {
			KotlinIntrinsics.throwUninitialized("mMigrationUtils");
			throw null;
		}
		// The logger the migration environment was built with; every migration event below goes
		// through its analytics instance.
		FirebaseEventLogger eventLogger = (FirebaseEventLogger) utils.analytics;
		// Uses the ordered list from the registry built in injectFields.
		utils.migrations = ((MigrationRegistry) utils.registry).migrations;
		int latestVersion = Settings.CURRENT_PREFS_VERSION;
		SharedPreferences prefs = (SharedPreferences) utils.prefs;
		int prefsVersion;
		// A missing key counts as version 0, so a fresh install starts the chain from 0.
		if (prefs.contains("prefs_version")) {
			prefsVersion = prefs.getInt("prefs_version", 0);
		} else {
			prefsVersion = 0;
		}
		// Nothing runs when the stored version already equals Settings.CURRENT_PREFS_VERSION.
		if (prefsVersion != latestVersion) {
			boolean migrated = false;
			// prefsVersion advances after each step, so later entries in the same pass can chain
			// from it.
			for (Migration migration : (ArrayList<Migration>) utils.migrations) {
				byte fromVersion = migration.fromVersion;
				byte toVersion = migration.toVersion;
				// A step runs only if it starts at the current version and neither end lies beyond
				// the latest. If prefsVersion is above latestVersion, fromVersion would have to
				// equal it and also be below latest, so no step can run.
				if (fromVersion < latestVersion && toVersion <= latestVersion && prefsVersion == fromVersion) {
					migration.run();
					// The new version is written right after each step, so the preference advances
					// step by step rather than once at the end.
					prefs.edit().putInt("prefs_version", toVersion).apply();
					// The message has the form "from - to", for example "3 - 4" for a step from 3
					// to 4.
					String message = String.format(Locale.US, "%d - %d",
							Arrays.copyOf(new Object[]{Integer.valueOf(migration.fromVersion), Integer.valueOf(toVersion)}, 2));
					List logParams = ListFactory.of(new KeyValue("message", message));
					FirebaseAnalytics analytics = eventLogger.analytics;
					Bundle bundle = new Bundle();
					for (KeyValue param : (List<KeyValue>) logParams) {
						// The limits of 40 for the name and 100 for the value match Firebase
						// Analytics' length caps on event parameter names and string values.
						bundle.putString(StringSplitter.truncate(40, param.key), StringSplitter.truncate(100, param.value));
					}
					analytics.a.e(bundle, null, "event_run_migration", false);
					prefsVersion = toVersion;
					migrated = true;
				}
			}
			// No step matched at all, for example because of a gap at the stored version or a
			// stored version above the latest. The message is "stored - latest" under a separate
			// event name.
			if (!migrated) {
				String message = String.format(Locale.US, "%d - %d",
						Arrays.copyOf(new Object[]{Integer.valueOf(prefsVersion), Integer.valueOf(latestVersion)}, 2));
				List logParams = ListFactory.of(new KeyValue("message", message));
				FirebaseAnalytics analytics3 = eventLogger.analytics;
				Bundle bundle = new Bundle();
				for (KeyValue param : (List<KeyValue>) logParams) {
					bundle.putString(StringSplitter.truncate(40, param.key), StringSplitter.truncate(100, param.value));
				}
				analytics3.a.e(bundle, null, "event_need_migration_but_not_thing_run", false);
			} else if (prefsVersion != latestVersion) {
				String message = String.format(Locale.US, "%d - %d",
						Arrays.copyOf(new Object[]{Integer.valueOf(prefsVersion), Integer.valueOf(latestVersion)}, 2));
				List logParams = ListFactory.of(new KeyValue("message", message));
				FirebaseAnalytics analytics2 = eventLogger.analytics;
				Bundle bundle = new Bundle();
				for (KeyValue param : (List<KeyValue>) logParams) {
					bundle.putString(StringSplitter.truncate(40, param.key), StringSplitter.truncate(100, param.value));
				}
				analytics2.a.e(bundle, null, "event_insufficient_migration", false);
			}
		}
		// This is checked apart from the branch above, so a version above the latest produces both
		// the no-step event and this one.
		if (prefsVersion > latestVersion) {
			String message = String.format(Locale.US, "%d - %d",
					Arrays.copyOf(new Object[]{Integer.valueOf(prefsVersion), Integer.valueOf(latestVersion)}, 2));
			List logParams2 = ListFactory.of(new KeyValue("message", message));
			FirebaseAnalytics logger3 = eventLogger.analytics;
			Bundle bundle03 = new Bundle();
			for (KeyValue logEntry : (List<KeyValue>) logParams2) {
				bundle03.putString(StringSplitter.truncate(40, logEntry.key), StringSplitter.truncate(100, logEntry.value));
			}
			logger3.a.e(bundle03, null, "event_illegal_prefs_version", false);
		}
		// Launched only after the migration pass has finished on this thread.
		CoroutineRunner.launch(appScope, null, null, new AppInitTask(this, null, (byte) 0), 3);
		RemoteConfigEntryPoint remoteConfig = (RemoteConfigEntryPoint) ContextHolder.getComponent().get(RemoteConfigEntryPoint.class);
		remoteConfig.getClass();
		boolean ready = remoteConfig.entryPoints.isReady();
		remoteConfig.coreComponents = (CoreComponents) remoteConfig.entryPoints.get(CoreComponents.class);
		remoteConfig.settingsHolder.enabled = ready;
		Object noneConstraint = WorkConstraints.NONE;
		// Empty set, so the periodic work has no content-URI triggers.
		LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
		WorkConstraints networkConstraint = new WorkConstraints(null);
		Set triggers = ListConverter.copyOf(contentUriTriggers);
		ConstraintsConfig constraints = new ConstraintsConfig(networkConstraint, 2, false, false, false, false, -1L, -1L, triggers);
		// 480 minutes is 28,800,000 ms (8 hours), above the 900,000 ms (15 minute) minimum, so
		// none of the clamps below change it.
		long repeatMinutes = Long.parseLong("480");
		TimeUnit unit = TimeUnit.MINUTES;
		unit.getClass();
		WorkRequestBuilder requestBuilder = new WorkRequestBuilder(FetchRemoteConfigWork.class, (byte) 1);
		WorkSpec workSpec = requestBuilder.workSpec;
		long durationMillis = unit.toMillis(repeatMinutes);
		String tag = WorkSpec.TAG;
		// durationMillis serves as both the repeat interval and the flex interval, and both are
		// raised to at least 900,000. For example, 10 minutes (600,000 ms) would become 900,000
		// for both.
		long minInterval = 900000L;
		if (durationMillis < 900000L) {
			KeyboardShiftState.getLogger().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
		}
		long interval;
		if (durationMillis < 900000L) {
			interval = 900000L;
		} else {
			interval = durationMillis;
		}
		if (durationMillis < 900000L) {
			durationMillis = 900000L;
		}
		if (interval < 900000L) {
			KeyboardShiftState.getLogger().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
		}
		workSpec.repeatInterval = interval >= 900000L ? interval : minInterval;
		if (durationMillis < 300000L) {
			KeyboardShiftState.getLogger().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
		}
		if (durationMillis > workSpec.repeatInterval) {
			KeyboardShiftState.getLogger().warning(tag, "Flex duration greater than interval duration; Changed to " + interval);
		}
		// Flex is clamped into [300,000, repeatInterval]; with 28,800,000 for both, flex equals
		// the whole interval.
		workSpec.flexInterval = RangesKt.coerceIn(durationMillis, 300000L, workSpec.repeatInterval);
		requestBuilder.workSpec.constraints = constraints;
		TimeUnit.MILLISECONDS.getClass();
		requestBuilder.backoffCriteriaSet = true;
		WorkSpec backoffSpec = requestBuilder.workSpec;
		backoffSpec.backoffPolicy = 1;
		// A backoff delay of 10,000 ms clamped to [10,000, 18,000,000] (10 s to 5 h) stays at
		// 10,000.
		backoffSpec.backoffDelayMillis = RangesKt.coerceIn(10000L, 10000L, 18000000L);
		PeriodicWorkRequest request = (PeriodicWorkRequest) requestBuilder.build();
		WorkManager workManager = WorkManager.getInstance(this);
		workManager.getClass();
		List requests = Collections.singletonList(request);
		// The request built above is enqueued as a one-element list under the name
		// FETCH_REMOTE_CONFIG_WORK.
		new WorkContinuation(workManager, "FETCH_REMOTE_CONFIG_WORK", 2, requests, 0).enqueue();
		// A second coroutine on appScope, started after the work is enqueued; it receives this
		// App.
		CoroutineRunner.launch(appScope, null, null, new ContinuationTask((byte) 0, null, this), 3);
	}

	/**
	 * Called through the app-wide lifecycle observer registered in initialize when that lifecycle
	 * reaches started.
	 */
	@Override
	public final void onStart(LifecycleOwner owner) {
		// Read once, so the checks and the launched coroutine use the same activity.
		Activity it = currentActivity;
		// This runs only when an activity is tracked, it is not the setup wizard, no ad has been
		// displayed yet, and ads are on (the pro purchase is not owned).
		if (it != null && !(it instanceof SetupWizardActivity) && !adDisplayed
				&& ((AppAdsManager) ((AppComponent) componentManager.get()).appAdsManagerProvider.get()).adsEnabled.getValue()) {
			// Runs in the scope of the owner's lifecycle and receives this App together with the
			// tracked activity.
			CoroutineRunner.launch(LifecycleScopes.get(owner.getLifecycle()), null, null, new MultiTaskCoroutine(this, it, null, (byte) 0), 3);
		}
	}
}
