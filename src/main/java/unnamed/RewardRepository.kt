package unnamed

import android.app.Activity
import android.content.Context
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The rewarded ad's repository, as the main activity and the sticker screen read it: a request on
 * [events] (a PurchaseRequest: the activity's on resume, the sticker screen's while a locked pack is
 * chosen, ContinuationTask kind 21) loads a rewarded ad unless one is held; [state] holds it (a
 * ThemeUpdateState, empty until loaded); [show] shows it and hands the reward on.
 */
class RewardRepository(private val context: Context, scope: CoroutineScope) {
    @JvmField
    val state = MutableStateFlow(ThemeUpdateState(null, false))

    @JvmField
    val events = MutableSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)

    init {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            events.collect { if (state.value.value == null) load() }
        }
    }

    private fun load() = RewardedAd.load(context, context.getString(R.string.reward_ad_unit_id), AdRequest.Builder().build(),
        object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                state.value = ThemeUpdateState(ad, true)
            }
        })

    /** Shows the loaded ad over the activity; onReward runs once the user has earned the reward. Does nothing while none is loaded. */
    fun show(activity: Activity, onReward: () -> Unit) {
        val ad = state.value.value as? RewardedAd ?: return
        state.value = ThemeUpdateState(null, false)
        ad.show(activity) { onReward() }
    }
}
