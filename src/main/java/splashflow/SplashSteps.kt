package splashflow

import com.dalriro.keyboard.keyscafe.ui.splash.SplashVM
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/*
 * The steps of SplashVM's flows. The tree holds none of their bodies; each does what its name
 * and its place in SplashVM say, with the view model's own members. The second argument of each
 * is the compiled lambda's completion (always null).
 */

/** The init flow: marks the splash's start and emits once. */
class SplashInitStep(private val vm: SplashVM, completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        vm.startTimeMs = System.currentTimeMillis()
        collector.emit(Unit)
    }
}

/** The splash's state source (run on the background dispatcher): the time since the start. */
class SplashSource(private val vm: SplashVM, completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(System.currentTimeMillis() - vm.startTimeMs)
    }
}

/** Run before the delayed flow's value: waits out the splash's timeout. */
class TimeoutStep(private val vm: SplashVM, completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        delay(vm.timeoutMs)
    }
}

/** Emits once after the splash's short delay (500 ms, SplashVM's delayMs; it has no owner). */
class DelayStep(arity: Int, completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        delay(500L)
        collector.emit(Unit)
    }
}

/** The trigger of run(): marks the start of the load and passes the trigger on. */
class TriggerStep(private val vm: SplashVM, completion: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        vm.startTimeMs = System.currentTimeMillis()
        collector.emit(value)
    }
}

/**
 * Loads before the launch: fills the theme table from the bundled themes.json (the keyboard's
 * preset themes), then the remote config (the config repository's fetch), and emits its result.
 */
class LoadStep(private val vm: SplashVM, completion: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        vm.themeRepository.syncLocalThemes()
        collector.emit(vm.configRepository.fetchConfig())
    }
}

/** Once the load has given a result, the splash is ready. */
class ReadyMapper(private val vm: SplashVM, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(result: Any?): Boolean = true
}

/** The remote config settings of the splash (the block of remoteConfigSettings): an hour between fetches. */
object SplashConfigSetup {
    fun configure(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(3600L)
    }
}
