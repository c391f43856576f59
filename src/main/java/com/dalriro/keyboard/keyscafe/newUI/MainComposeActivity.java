/*
 * Hosts the app's Compose UI behind a splash screen and wires it to injected services and view
 * models. The constructor registers an injection listener. onCreate installs the splash screen,
 * runs the base create and component setup, and starts the purchase view model. It then collects
 * the purchase and main view-model event flows in the lifecycle scope, sets the Compose content
 * and requests app-update info. onResume may retry a failed interstitial load and may emit a
 * reward purchase request; it then requests update info again and signals the main view model.
 * Injected fields read through null checks must be set before those methods run, or
 * throwUninitialized is called.
 */
package com.dalriro.keyboard.keyscafe.newUI;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.LifecycleRegistry;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActivityEntryPoint;
import unnamed.ActivityGetter;
import unnamed.ActivityCollectBlock;
import unnamed.AdLoadFailure;
import unnamed.AdRepository2;
import unnamed.AdResultIdle;
import unnamed.AppAdsManager;
import unnamed.BaseComponentActivity;
import unnamed.ClassRefs;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.ComponentState;
import unnamed.ComposableLabel;
import unnamed.ComposeDefaults;
import unnamed.ComposeHostView;
import unnamed.ComponentViewModelFactory;
import unnamed.ContextHolder;
import unnamed.CoroutineRunner;
import unnamed.CrashReporter;
import unnamed.DeepLinkHolder;
import unnamed.EntryPoints;
import unnamed.EventListener;
import unnamed.FeatureFlags;
import unnamed.FirebaseEventLogger;
import unnamed.FlowCollectTask;
import unnamed.InjectListener;
import unnamed.ViewModelComponentBuilder;
import unnamed.InstallCallback;
import unnamed.InstallationsController;
import unnamed.InstallationsService;
import unnamed.KotlinIntrinsics;
import unnamed.LifecycleScopes;
import unnamed.ListUtils;
import unnamed.ListenerAdapter;
import unnamed.LogWrapper;
import unnamed.OwnerLookup;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import unnamed.PurchaseRequest;
import unnamed.PurchaseViewModel;
import unnamed.PurchaseViewModelTask;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResumableCoroutine2;
import unnamed.RewardRepository;
import unnamed.SettingsViewModel2;
import unnamed.SharingStrategy;
import unnamed.SplashScreenApi31;
import unnamed.SplashScreenCompat;
import unnamed.StartupTask;
import unnamed.StringUtil;
import unnamed.TaskRunner;
import unnamed.ThemeUpdateState;
import unnamed.ThrowHelper;
import kotlin.Unit;
import unnamed.UpdateCallback;
import unnamed.UpdateManager;
import unnamed.ViewModelFactory;
import unnamed.ViewModelKeys;
import unnamed.ViewModelScopeUtil;

public final class MainComposeActivity extends BaseComponentActivity implements ComponentHolder {
    public static final int DEFAULT_FLAG;
    /**
     * Written under componentLock and read without it; volatile lets the double-checked creation
     * in getComponentManager publish a fully built manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public RewardRepository mRewardRepository;
    public FirebaseEventLogger analyticsHelper;
    public LogWrapper crashlyticsHelper;
    public AdRepository2 interAdRepository;
    public AppAdsManager appAdsManager;
    /**
     * Registered in onCreate, then unregistered and cleared in onDestroy, so it is null before the
     * first onCreate and after destroy.
     */
    public ResultLauncher updateLauncher;
    /** The toast the ad gate before an action shows (ActivityActionHandler); nothing in the tree makes one. */
    public Toast g;
    /** What the main view model's refresh takes after a sticker update succeeds (its sync state turns true). */
    public final Object refreshKey = Boolean.TRUE;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;
    /**
     * Resolved on first getValue from the class reference and the three activity getters;
     * getMainViewModel casts the result, and both onCreate and onResume go through it.
     */
    public final DeepLinkHolder mainViewModel = new DeepLinkHolder(ClassRefs.factory.classRef(SettingsViewModel2.class), new ActivityGetter(this, (byte) 1), new ActivityGetter(this, (byte) 0), new ActivityGetter(this, (byte) 2));
    /**
     * Read twice in onCreate: once to stamp and start the model, once for its events flow.
     */
    public final DeepLinkHolder purchaseViewModel = new DeepLinkHolder(ClassRefs.factory.classRef(PurchaseViewModel.class), new ActivityGetter(this, (byte) 4), new ActivityGetter(this, (byte) 3), new ActivityGetter(this, (byte) 5));
    /**
     * Registered while the activity is being constructed, unlike updateLauncher, which is
     * registered during onCreate.
     */
    public final ResultLauncher defaultLauncher = registerForResult(new ResultContract((byte) 4), new ThrowHelper());
    /**
     * Builds the update manager on first use, so onCreate and onResume share one instance.
     */
    public final Lazy appUpdateManagerLazy = LazyKt.lazy(new TaskRunner(this, (byte) 17));

    static {
        DEFAULT_FLAG = 0;
    }

    public MainComposeActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available and onCreate runs.
        addOnContextAvailableListener(new InjectListener(this, (byte) 1));
    }

    /**
     * The first null test skips the lock once the manager exists. The second test, inside the
     * lock, stops two threads that both saw null from each creating a manager.
     */
    public final ComponentManager getComponentManager() {
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Returns the injected helper. If it is still null, throwUninitialized is called with the
     * property name, and throw null only gives the method a terminating path.
     */
    public final CrashReporter getCrashlyticsHelper() {
        LogWrapper logWrapper = crashlyticsHelper;
        if (logWrapper != null) {
            return logWrapper;
        }
        KotlinIntrinsics.throwUninitialized("crashlyticsHelper");
        throw null;
    }

    public final SettingsViewModel2 getMainViewModel() {
        return (SettingsViewModel2) mainViewModel.getValue();
    }

    /**
     * Superclass onCreate runs first, then the component manager's init; onCreate calls this only
     * after the splash screen is installed.
     */
    public final void onCreateBase(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().init();
    }

    /**
     * Called first in onDestroy. After super.onDestroy it clears the component state's extras if a
     * state exists, leaving the manager itself in place.
     */
    public final void onDestroyBase() {
        super.onDestroy();
        ComponentState componentState = getComponentManager().state;
        if (componentState != null) {
            componentState.extras = null;
        }
    }

    @Override
    public final Object component() {
        return getComponentManager().component();
    }

    @Override
    public final ViewModelFactory defaultFactory() {
        // The superclass factory is wrapped, not replaced. requireNonNull throws
        // NullPointerException if it is null. ComponentViewModelFactory receives the entry point's
        // build flags and a builder made from that same entry point's settings and preferences.
        ViewModelFactory factory = super.defaultFactory();
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) OwnerLookup.entryPoint(ActivityEntryPoint.class, this);
        ViewModelKeys buildFlags = ((FeatureFlags) entryPoint).buildFlags();
        FeatureFlags featureFlags = (FeatureFlags) entryPoint;
        ViewModelComponentBuilder configurableCallbackHolder = new ViewModelComponentBuilder(featureFlags.settings, featureFlags.preferences, (byte) 5);
        return new ComponentViewModelFactory(buildFlags, Objects.requireNonNull(factory), configurableCallbackHolder);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        SplashScreenCompat splashScreen;
        // API 31 and up gets the platform-specific splash implementation, and older versions get
        // the compat one; either way it is installed before onCreateBase calls super.onCreate.
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen = new SplashScreenApi31(this);
        } else {
            splashScreen = new SplashScreenCompat(this);
        }
        splashScreen.install();
        onCreateBase(bundle);
        ((LogWrapper) getCrashlyticsHelper()).log("MainComposeActivity", "onCreate");
        PurchaseViewModel purchaseModel = (PurchaseViewModel) purchaseViewModel.getValue();
        // The start time is stamped before the refresh event is emitted and the view-model task is
        // launched.
        purchaseModel.startTime = System.currentTimeMillis();
        Unit unit = Unit.INSTANCE;
        purchaseModel.refreshEvents.tryEmit(unit);
        CoroutineRunner.launch(ViewModelScopeUtil.viewModelScope(purchaseModel), null, null, new PurchaseViewModelTask(purchaseModel, null, (byte) 2), 3);
        splashScreen.setKeepCondition(new ThrowHelper());
        Flow purchaseEvents = ((PurchaseViewModel) purchaseViewModel.getValue()).events;
        LifecycleRegistry lifecycle = lifecycleRegistry;
        // FlowCollectTask collects purchase view-model events in the lifecycle scope; the main
        // view model's events are handled the same way at the end of onCreate.
        CoroutineRunner.launch(LifecycleScopes.lifecycleScope(lifecycle), null, null, new FlowCollectTask(purchaseEvents, this, null, this, (byte) 1), 3);
        // Passes false for fitting the window's content to the system windows.
        ListUtils.setFitsSystemWindows(getWindow(), false);
        View findViewById = getWindow().getDecorView().findViewById(android.R.id.content);
        LifecycleRegistry lifecycle2 = lifecycleRegistry;
        // A state flow built from callbacks on the content view. It starts as false, drops repeats
        // of the same value, and is shared in the lifecycle scope under SharingStrategy(5000,
        // Long.MAX_VALUE); ActivityCollectBlock collects it.
        final StateFlow contentState = FlowKt.stateIn(FlowKt.distinctUntilChanged(FlowKt.callbackFlow(new ResumableCoroutine2((byte) 10, null, findViewById))), LifecycleScopes.lifecycleScope(lifecycle2), new SharingStrategy(5000L, Long.MAX_VALUE), Boolean.FALSE);
        LifecycleRegistry lifecycle3 = lifecycleRegistry;
        CoroutineRunner.launch(LifecycleScopes.lifecycleScope(lifecycle3), null, null, new ActivityCollectBlock(this, contentState, null), 3);
        ((LogWrapper) getCrashlyticsHelper()).log("MainComposeActivity", "registerInAppUpdateResult");
        this.updateLauncher = registerForResult(new ResultContract((byte) 4), new ResultCallback(this, (byte) 10));
        final EventListener eventListener = new EventListener(this, (byte) 4);
        final ComposableLabel comp = new ComposableLabel(1657591114, true, eventListener);
        ViewGroup.LayoutParams layoutParams = ComposeDefaults.layoutParams;
        // If the content frame's first child is already a ComposeHostView, only its content is
        // replaced; any other child, or no child, leads to a new host view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView hostView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(comp);
        } else {
            ComposeHostView newHostView = new ComposeHostView(this);
            newHostView.setParentCompositionContext(null);
            newHostView.setContent(comp);
            View decorView = getWindow().getDecorView();
            // Each view-tree owner tag is set to this activity only when absent, so an owner
            // installed earlier is kept.
            if (EntryPoints.lifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (StringUtil.viewModelStoreOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (OwnerLookup.savedStateOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // The new host is attached only after the owner tags are in place.
            setContentView(newHostView, ComposeDefaults.layoutParams);
        }
        // Update info is requested here and again on every onResume, each time with a different
        // callback tag.
        Task<AppUpdateInfo> task = ((UpdateManager) appUpdateManagerLazy.getValue()).requestUpdateInfo();
        UpdateCallback updateCallback = new UpdateCallback(this, (byte) 2);
        task.addOnSuccessListener(new ListenerAdapter(updateCallback, (byte) 1));
        Object companion = InstallationsController.companion;
        ((InstallationsController) ContextHolder.getInstance().get(InstallationsService.class)).source().addOnCompleteListener(new InstallCallback());
        LifecycleRegistry lifecycle4 = lifecycleRegistry;
        // StartupTask is launched in the lifecycle scope only after the content is set.
        CoroutineRunner.launch(LifecycleScopes.lifecycleScope(lifecycle4), null, null, new StartupTask((byte) 9, null, this), 3);
        Flow mainEvents = getMainViewModel().events;
        LifecycleRegistry lifecycle5 = lifecycleRegistry;
        CoroutineRunner.launch(LifecycleScopes.lifecycleScope(lifecycle5), null, null, new FlowCollectTask(mainEvents, this, null, this, (byte) 0), 3);
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, through onDestroyBase. The crashlytics helper must still be
        // injected here, or getCrashlyticsHelper throws.
        onDestroyBase();
        ((LogWrapper) getCrashlyticsHelper()).log("MainComposeActivity", "onDestroy");
        ResultLauncher launcher = updateLauncher;
        if (launcher != null) {
            // The null check covers a destroy without a finished onCreate; nulling afterwards
            // leaves no registration held by the destroyed activity.
            launcher.unregister();
        }
        updateLauncher = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppAdsManager adsManager = appAdsManager;
        // appAdsManager must be injected; a null field throws even before the ads-enabled check.
        if (adsManager == null) {
            KotlinIntrinsics.throwUninitialized("appAdsManager");
            throw null;
        }
        if (((Boolean) adsManager.adsEnabled.getValue()).booleanValue()) {
            AdRepository2 adRepository2 = interAdRepository;
            if (adRepository2 == null) {
                KotlinIntrinsics.throwUninitialized("interAdRepository");
                throw null;
            }
            // Retry the interstitial when the last failed load is at least an hour old.
            if ((adRepository2.loadState instanceof AdLoadFailure) && System.currentTimeMillis() - adRepository2.lastLoadTime >= 3600000L) {
                // Reset to idle before load(), so the failure test stops matching until a new load
                // fails. For example, a failure 59 minutes old is left alone, and one 60 minutes
                // old is retried.
                adRepository2.loadState = AdResultIdle.INSTANCE;
                adRepository2.load();
            }
            RewardRepository rewards = mRewardRepository;
            if (rewards == null) {
                KotlinIntrinsics.throwUninitialized("mRewardRepository");
                throw null;
            }
            StateFlow rewardState = rewards.state;
            // A purchase request is emitted only when the reward state holds a value and reports
            // ready; each check reads the state's current value separately.
            if (((ThemeUpdateState) rewardState.getValue()).value != null && ((ThemeUpdateState) rewardState.getValue()).isReady()) {
                rewards.events.tryEmit(PurchaseRequest.INSTANCE);
            }
        }
        // Runs whether or not ads are enabled, followed by the resume signal to the main view
        // model.
        Task<AppUpdateInfo> task = ((UpdateManager) appUpdateManagerLazy.getValue()).requestUpdateInfo();
        UpdateCallback updateCallback = new UpdateCallback(this, (byte) 1);
        task.addOnSuccessListener(new ListenerAdapter(updateCallback, (byte) 0));
        getMainViewModel().resumeEvents.tryEmit(Unit.INSTANCE);
    }
}
