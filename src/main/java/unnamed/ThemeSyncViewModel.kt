/*
 * Three trigger flows each feed LatestFlows.switchMap with a ThemeSyncLambda of a different mode,
 * and each result is turned into a state flow in this view model's scope. Only the refresh trigger
 * has a public method to emit.
 */
package unnamed

import android.app.Application

class ThemeSyncViewModel(application: Application, @JvmField val settings: SettingsHolder, val receiverCountHolder: ReceiverCountHolder, val syncSource: SyncSource) : BaseViewModel() {
    /**
     * DROP_OLDEST lets a newer trigger replace a pending one; the refresh and download triggers
     * use DROP_LATEST and keep the pending one instead.
     */
    val triggerFlow = EventFlows.create<Unit>(1, 1, OverflowPolicy.DROP_OLDEST)
    val stateFlow = StateFlows.toStateFlow(LatestFlows.switchMap(triggerFlow, ThemeSyncLambda(this, null, 1)), ViewModelScopeUtil.scopeOf(this), SharingStrategy(5000, Long.MAX_VALUE), AdState(false, false, Dispatchers2.DEFAULT, false, false))

    val refreshTrigger = EventFlows.create<Boolean>(1, 1, OverflowPolicy.DROP_LATEST)
    val refreshState = StateFlows.toStateFlow(LatestFlows.switchMap(refreshTrigger, ThemeSyncLambda(this, null, 3)), ViewModelScopeUtil.scopeOf(this), SharingStrategy(0, Long.MAX_VALUE), Dispatchers2.DEFAULT)

    val downloadTrigger = EventFlows.create<Boolean>(1, 1, OverflowPolicy.DROP_LATEST)

    init {
        // Started eagerly and not stored, so the download pipeline runs without any subscriber.
        StateFlows.toStateFlow(LatestFlows.switchMap(downloadTrigger, ThemeSyncLambda(this, null, 2)), ViewModelScopeUtil.scopeOf(this), StartPolicies.EAGER, Dispatchers2.DEFAULT)
        EventFlows.create<Any?>(1, 1, OverflowPolicy.DROP_LATEST)
    }

    /**
     * Emits into refreshTrigger, which drives refreshState through mode 3.
     */
    fun requestRefresh() {
        refreshTrigger.offer(true)
    }
}
