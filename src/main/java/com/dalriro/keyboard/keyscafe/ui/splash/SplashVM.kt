/*
 * Drives a one-shot startup sequence. `run()` sends one `Unit` into `trigger`, which passes
 * through `TriggerStep`, `LoadStep` and `ReadyMapper` into `ready`, an eager `StateFlow` that
 * starts `false`. The constructor also applies remote config settings and starts a fetch. Several
 * cold flows (`initFlow`, `stateOut`, `pending`) are built with this model passed in; like any
 * `flow {}` builder, they run nothing until something collects them.
 */
package com.dalriro.keyboard.keyscafe.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder as ConfigSettingsBuilder
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler as FetchDefaults
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import managers.ConsentRepository
import operators.FlowOperator
import preload.NativeAdPreloader
import repository.AppRepository
import services.SessionManager
import splashflow.DelayStep
import splashflow.LoadStep
import splashflow.ReadyMapper
import splashflow.SplashConfigSetup
import splashflow.SplashInitStep
import splashflow.SplashSource
import splashflow.TimeoutStep
import splashflow.TriggerStep
import unnamed.AdRepository2 as InterAdRepository
import unnamed.ConfigFetchCoordinator as ConfigRepository
import unnamed.RemoteStickerDataSource as StickerRepository
import unnamed.ThemeRepository

class SplashVM(
    private val stickerRepository: StickerRepository,
    internal val themeRepository: ThemeRepository,
    internal val configRepository: ConfigRepository,
    mInterAdRepository: InterAdRepository,
    private val consentRepository: ConsentRepository,
    private val appRepository: AppRepository,
    private val sessionManager: SessionManager,
    private val adLoader: NativeAdPreloader
) : ViewModel() {


    internal var startTimeMs = 0L

    private val remoteConfig: RemoteConfig = RemoteConfig.getInstance()

    /**
     * Ten seconds, in milliseconds; `internal`, so code in the same module can read it.
     */
    internal val timeoutMs = 10_000L
    private val delayMs = 500L

    private val initFlow =
        flow(SplashInitStep(this, null))

    /**
     * `flowOn` moves `SplashSource`'s work onto `Dispatchers.Default`; collectors still receive
     * values in their own context.
     */
    private val stateOut = flow(SplashSource(this, null)).flowOn(Dispatchers.Default)

    private val pending = FlowOperator(
        TimeoutStep(this, null),
        flow(DelayStep(2, null))
    )

    /**
     * No replay: a `Unit` emitted while `ready` has no active collector is not kept for a later
     * one.
     */
    private val trigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val started = AtomicBoolean(false)

    /**
     * `UNLIMITED` capacity, so sends never suspend while the channel is open.
     */
    private val events =
        Channel<Any?>(Channel.UNLIMITED)

    /**
     * `receiveAsFlow` hands each event to just one collector, and once received, an event is gone
     * for every other collector.
     */
    val eventsShared =
        events.receiveAsFlow()

    val ready: StateFlow<Boolean>

    init {
        val startedFlow = trigger.transform(TriggerStep(this, null))
        val initialized = startedFlow.transform(LoadStep(this, null))
        ready = FlowOperator(initialized, ReadyMapper(this, null), 4).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false
        )

        // Applies the remote config settings on the config executor, then starts a fetch.
        val settingsBuilder = ConfigSettingsBuilder()
        settingsBuilder.setMinimumFetchIntervalInSeconds(FetchDefaults.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS)
        SplashConfigSetup.configure(settingsBuilder)
        val settings = settingsBuilder.build()
        // Neither returned task is awaited, so the constructor finishes before the settings are
        // set or the fetch completes.
        remoteConfig.setConfigSettingsAsync(settings)
        remoteConfig.fetchAndActivate()
    }

    /** Starts the splash flow once: the trigger passes through TriggerStep, LoadStep and ReadyMapper. */
    suspend fun run() {
        // `compareAndSet` lets only the first caller emit, even across concurrent coroutines;
        // later calls return without suspending.
        if (started.compareAndSet(false, true)) trigger.emit(Unit)
    }

}
