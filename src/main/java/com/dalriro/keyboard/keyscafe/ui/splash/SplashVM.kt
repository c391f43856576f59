package com.dalriro.keyboard.keyscafe.ui.splash

import ads.InterAdRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import com.google.android.gms.tasks.Tasks
import common.CommonHelpers
import concurrency.DispatcherPool
import configsettings.ConfigSettings
import core.BlockFlow
import flow.ChannelBackedFlow
import flow.Flows
import flow.ReadonlyState
import flow.SharingPolicy
import flowops.FlowOps
import java.util.concurrent.atomic.AtomicBoolean
import managers.ConsentRepository
import operators.FlowOperator
import preload.NativeAdPreloader
import remoteconfig.ConfigSettingsBuilder
import remoteconfig.ConfigTask
import remoteconfig.RemoteConfig
import remoteconfigfetch.FetchDefaults
import repository.AppRepository
import repository.StickerRepository
import services.ConfigRepository
import services.SessionManager
import splashflow.DelayStep
import splashflow.LoadStep
import splashflow.ReadyMapper
import splashflow.SplashConfigSetup
import splashflow.SplashInitStep
import splashflow.SplashSource
import splashflow.TimeoutStep
import splashflow.TriggerStep
import theme.ThemeRepository

class SplashVM(
    private val stickerRepository: StickerRepository,
    private val themeRepository: ThemeRepository,
    private val configRepository: ConfigRepository,
    mInterAdRepository: InterAdRepository,
    private val consentRepository: ConsentRepository,
    private val appRepository: AppRepository,
    private val sessionManager: SessionManager,
    private val adLoader: NativeAdPreloader
) : ViewModel() {


    private var startTimeMs = 0L

    private val remoteConfig: RemoteConfig = RemoteConfig.getInstance()

    private val timeoutMs = 10_000L
    private val delayMs = 500L

    private val initFlow =
        BlockFlow(SplashInitStep(this, null))

    /**
     * flowOn moves the splash source onto the background dispatcher. Downstream collectors stay on
     * their own context.
     */
    private val stateOut = Flows.flowOn(Flows.fromBlock(SplashSource(this, null)), DispatcherPool.background)

    private val pending = FlowOperator(
        TimeoutStep(this, null),
        BlockFlow(DelayStep(2, null))
    )

    private val trigger = Flows.bufferedSharedFlow(0, 1, 0, 5)

    private val started = AtomicBoolean(false)

    private val events =
        CommonHelpers.newChannel(Int.MAX_VALUE, 0, 6)

    val eventsShared =
        ChannelBackedFlow(events, false)

    val ready: ReadonlyState

    init {
        val startedFlow = FlowOps.transform(TriggerStep(this, null), trigger)
        val initialized = FlowOps.transform(LoadStep(this, null), startedFlow)
        // This stays false until a trigger emission has passed through TriggerStep, LoadStep and
        // ReadyMapper. It is started eagerly, so that chain runs in the view model scope without a
        // subscriber.
        ready = Flows.stateIn(
            FlowOperator(initialized, ReadyMapper(this, null), 4),
            j0_2.m(this),
            SharingPolicy.eagerly,
            false
        )

        // Applies the remote config settings on the config executor, then starts a fetch.
        val settingsBuilder = ConfigSettingsBuilder()
        // The interval is set before SplashConfigSetup runs, so that step can still override it.
        settingsBuilder.minimumFetchInterval = FetchDefaults.MINIMUM_FETCH_INTERVAL
        SplashConfigSetup.INSTANCE.configure(settingsBuilder)
        val settings = ConfigSettings(settingsBuilder)
        // The settings task is queued on the config executor. It is not awaited before the fetch
        // below starts.
        Tasks.call(remoteConfig.executor, ConfigTask(remoteConfig, 0, settings))
        remoteConfig.fetchAndActivate()
    }

}
