/*
 * Decides whether the banner configuration must be fetched again and emits the outcome to a flow
 * collector. It works as a resumable state machine: the step field names where invokeSuspend
 * continues after a suspended call. The cached config and the version stored under
 * prefs_current_banner_version choose the path. A stored version above latestVersion yields a
 * failure, an equal one yields LoadedUiState(true), and a lower or absent one, or a cached scheme
 * version of 0, fetches the config. After a successful fetch the latest version is stored and
 * repository.updateBannerConfig's result is emitted, while a failed fetch's result is emitted
 * unchanged.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import com.prirovo.keyboard.database.model.BannerJsonConfigModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class BannerVersionCheck(
    @JvmField val repository: ThemeRepository,
    @JvmField val latestVersion: Int,
    completion: Continuation,
) : SuspendLambda(2, completion), Lambda2 {

    /**
     * Holds the collector while updateBannerConfig is pending (steps 2 and 8), because receiver is
     * cleared before that call.
     */
    @JvmField
    var collector: FlowCollector<Any?>? = null

    /**
     * Stored version saved before a suspension so that steps 7 and 8 can pass it on after
     * resuming.
     */
    @JvmField
    var currentVersion = 0

    /**
     * Steps 0, 1, 2, 7 and 8 continue work when resumed. Steps 3, 4, 5, 6, 9 and 10 follow the
     * final emit and only finish with Unit. Any other value fails.
     */
    @JvmField
    var step: Byte = 0

    /**
     * Holds the collector given to create and keeps it across the config fetch (steps 1 and 7). It
     * is cleared before any emit.
     */
    @JvmField
    var receiver: Any? = null

    override fun create(completion: Continuation, value: Any?): Continuation {
        val check = BannerVersionCheck(repository, latestVersion, completion)
        check.receiver = value
        return check
    }

    /**
     * Starts a fresh instance bound to the collector and runs it from step 0, so each collection
     * begins anew.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val target = scope as FlowCollector<Any?>
        return (create(continuation as Continuation, target) as BannerVersionCheck)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Each suspending call below runs with this object as its continuation. A COROUTINE_SUSPENDED
     * return is passed up, and the result later comes back here with step already set to the place
     * to continue.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val bannerSource = repository.bannerResource
        val settings = repository.settings
        val context: Context = repository.context
        val target = receiver as FlowCollector<Any?>?
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (step.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val loader = BannerConfigLoader
                val model: BannerJsonConfigModel? = BannerConfigLoader.readCachedConfig(context)
                // A cached config with scheme version 0 is always fetched again.
                if (model != null && model.schemeVersion == 0) {
                    receiver = target
                    step = 1
                    val fetched = suspend { loader.fetchConfig(context, bannerSource, "banner_config") as Any? }.startCoroutineUninterceptedOrReturn(this)
                    if (fetched === suspended) {
                        return suspended
                    }
                    return onConfigFetched(fetched, target)
                }
                val preferences: SharedPreferences = settings.preferences
                // -1 means no version has been stored yet; with a latestVersion of 0 or above it
                // takes the fetch path below.
                val current = preferences.getInt("prefs_current_banner_version", -1)
                // Example: with latest 3, a stored 5 emits a failure reading current=5, latest=3,
                // a stored 3 emits LoadedUiState(true), and a stored 2 or -1 fetches.
                if (current > latestVersion) {
                    val message = "Banner version is illegal, current=$current, latest=$latestVersion"
                    val failure = FailureResult(Exception(message))
                    receiver = null
                    currentVersion = current
                    step = 5
                    if (suspend { target!!.emit(failure) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                if (current == latestVersion) {
                    val upToDate = LoadedUiState(true)
                    receiver = null
                    currentVersion = current
                    step = 6
                    if (suspend { target!!.emit(upToDate) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                // Stored version below latest: the collector and the version are kept so the fetch
                // can resume at step 7.
                receiver = target
                currentVersion = current
                step = 7
                val fetched = suspend { loader.fetchConfig(context, bannerSource, "banner_config") as Any? }.startCoroutineUninterceptedOrReturn(this)
                if (fetched === suspended) {
                    return suspended
                }
                return onVersionedConfigFetched(fetched, target, current)
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                return onConfigFetched(result, target)
            }
            2 -> {
                val pending = collector
                ResultChecks.throwOnFailure(result)
                return onBannerDataLoaded(result, pending)
            }
            3, 4, 5, 6, 9, 10 -> {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            7 -> {
                val current = currentVersion
                ResultChecks.throwOnFailure(result)
                return onVersionedConfigFetched(result, target, current)
            }
            8 -> {
                val current = currentVersion
                val pending = collector
                ResultChecks.throwOnFailure(result)
                return onVersionedBannerDataLoaded(result, pending, current)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Any fetch result other than LoadedUiState is emitted unchanged. On success the latest
     * version is stored before the banner config is updated, so a later check with the same latest
     * version emits LoadedUiState(true) without fetching, unless the cached scheme version is 0.
     */
    private fun onConfigFetched(value: Any?, target: FlowCollector<Any?>?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val loadResult = value as ResultBase?
        if (loadResult !is LoadedUiState) {
            receiver = null
            step = 4
            if (suspend { target!!.emit(loadResult) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
            return UnitValue.INSTANCE
        }
        storeLatestVersion()
        receiver = null
        collector = target
        step = 2
        val loaded = suspend { repository.updateBannerConfig() }.startCoroutineUninterceptedOrReturn(this)
        if (loaded === suspended) {
            return suspended
        }
        return onBannerDataLoaded(loaded, target)
    }

    /**
     * Emits whatever updateBannerConfig returned, success or not, and ends at step 3.
     */
    private fun onBannerDataLoaded(value: Any?, target: FlowCollector<Any?>?): Any? {
        receiver = null
        collector = null
        step = 3
        if (suspend { target!!.emit(value) }.startCoroutineUninterceptedOrReturn(this) === CoroutineMarker.COROUTINE_SUSPENDED) {
            return CoroutineMarker.COROUTINE_SUSPENDED
        }
        return UnitValue.INSTANCE
    }

    /**
     * Same as onConfigFetched but for the stored-version path: it carries current into
     * currentVersion and uses steps 10, 8 and 9.
     */
    private fun onVersionedConfigFetched(value: Any?, target: FlowCollector<Any?>?, current: Int): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val loadResult = value as ResultBase?
        if (loadResult !is LoadedUiState) {
            receiver = null
            currentVersion = current
            step = 10
            if (suspend { target!!.emit(loadResult) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
            return UnitValue.INSTANCE
        }
        storeLatestVersion()
        receiver = null
        collector = target
        currentVersion = current
        step = 8
        val loaded = suspend { repository.updateBannerConfig() }.startCoroutineUninterceptedOrReturn(this)
        if (loaded === suspended) {
            return suspended
        }
        return onVersionedBannerDataLoaded(loaded, target, current)
    }

    private fun onVersionedBannerDataLoaded(value: Any?, target: FlowCollector<Any?>?, current: Int): Any? {
        receiver = null
        collector = null
        currentVersion = current
        step = 9
        if (suspend { target!!.emit(value) }.startCoroutineUninterceptedOrReturn(this) !== CoroutineMarker.COROUTINE_SUSPENDED) {
            return UnitValue.INSTANCE
        }
        return CoroutineMarker.COROUTINE_SUSPENDED
    }

    /**
     * apply writes to disk asynchronously, but the new value is visible in memory through the same
     * SharedPreferences at once.
     */
    private fun storeLatestVersion() {
        val preferences: SharedPreferences = repository.settings.preferences
        preferences.edit().putInt("prefs_current_banner_version", latestVersion).apply()
    }
}
