package homeui

import android.content.Context
import com.dalriro.keyboard.keyscafe.newUI.ui.home.HomeViewModel
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import unnamed.AdState
import unnamed.DisabledPresetAction
import unnamed.EnabledPresetAction
import unnamed.FailureResult
import unnamed.HomeStyleState
import unnamed.LoadedUiState
import unnamed.PresetToggled
import unnamed.SettingsFlowCollector
import unnamed.StoredPresetAction
import unnamed.ThemeSetting

/*
 * HomeViewModel's steps (the classes are not in the tree; written from the view model's calls).
 */

/** The home actions a step reads, collected through SettingsFlowCollector [kind] 0 (the style switch) or 1. */
class HomeActionFlow(@JvmField val source: Flow<Any?>, @JvmField val kind: Int, @JvmField val owner: HomeViewModel) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(SettingsFlowCollector(collector, owner, kind.toByte()))
}

/**
 * Hands a handled action on to the home state when it is one (the reducer keeps the last); the
 * style card's flipped switch (PresetToggled, already stored by SettingsFlowCollector) or its stored
 * value (EnabledPresetAction/DisabledPresetAction) becomes the state's enabled; the settings card's answer (a ThemeSetting) goes to the screen's events.
 */
@Suppress("FunctionName")
fun HomeStateUpdater(owner: HomeViewModel, completion: Any?): suspend FlowCollector<Any?>.(Any?) -> Unit = { value ->
    if (value is PresetToggled) {
        emit(HomeStyleState((owner.homeState.value as HomeStyleState).active, value.enabled))
    } else if (value === EnabledPresetAction || value === DisabledPresetAction) {
        emit(HomeStyleState((owner.homeState.value as HomeStyleState).active, value === EnabledPresetAction))
    } else if (value is ThemeSetting) {
        owner.uiEvents.emit(value)
    }
}

/** The home's native ad: while ads are enabled (AppAdsManager) one is loaded for the list's last item. */
@Suppress("FunctionName")
fun HomeContentLoader(owner: HomeViewModel, completion: Any?): suspend FlowCollector<Any?>.(Any?) -> Unit = {
    owner.appAdsManager.adsEnabled.collect { enabled ->
        emit(AdState(enabled, false, if (enabled) try { LoadedUiState(loadNativeAd(owner.userRepository.context)) } catch (e: CancellationException) { throw e } catch (e: Exception) { FailureResult(e) } else FailureResult(Exception("disable")), enabled, false))
    }
}

private suspend fun loadNativeAd(context: Context): NativeAd = suspendCancellableCoroutine { continuation ->
    AdLoader.Builder(context, context.getString(R.string.native_ad_unit_id))
        .forNativeAd { continuation.resume(it) }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                continuation.resumeWithException(Exception(error.message))
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}

/** What the view model starts with once built: the style switch's stored value is loaded (ActionFlow kind 5). */
@Suppress("FunctionName")
fun HomeStartup(owner: HomeViewModel, completion: Any?): suspend CoroutineScope.() -> Unit = { owner.actions.emit(StoredPresetAction) }
