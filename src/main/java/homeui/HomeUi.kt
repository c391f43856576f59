package homeui

import android.content.Context
import com.dalriro.keyboard.keyscafe.newUI.ui.home.HomeViewModel
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.AdState
import unnamed.FailureResult
import unnamed.HomeStyleState
import unnamed.LoadedUiState
import unnamed.ThemeSetting

/*
 * HomeViewModel's steps (the classes are not in the tree; written from the view model's calls).
 */

/** The home actions a step reads ([kind] 0 or 1); the action classes are not in the tree, so they pass as they are. */
class HomeActionFlow(source: Flow<Any?>, @JvmField val kind: Int, @JvmField val owner: HomeViewModel) : Flow<Any?> by source

/**
 * Hands a handled action on to the home state when it is one (the reducer keeps the last); the
 * style card's switch is stored as whether the keyboard applies its theme (the settings'
 * theme_applied, which the keyboard's theme manager reads); the settings card's answer (a
 * ThemeSetting) goes to the screen's events.
 */
@Suppress("FunctionName")
fun HomeStateUpdater(owner: HomeViewModel, completion: Any?): suspend FlowCollector<Any?>.(Any?) -> Unit = { value ->
    if (value is HomeStyleState) {
        owner.settingsRepository.setThemeApplied(value.enabled)
        emit(value)
    } else if (value is ThemeSetting) {
        owner.uiEvents.emit(value)
    }
}

/** The home's native ad: while ads are enabled (AppAdsManager) one is loaded for the list's last item. */
@Suppress("FunctionName")
fun HomeContentLoader(owner: HomeViewModel, completion: Any?): suspend FlowCollector<Any?>.(Any?) -> Unit = {
    owner.appAdsManager.adsEnabled.collect { enabled ->
        emit(AdState(enabled, false, if (enabled) LoadedUiState(loadNativeAd(owner.userRepository.context)) else FailureResult(Exception("disable")), enabled, false))
    }
}

private suspend fun loadNativeAd(context: Context): NativeAd = suspendCancellableCoroutine { continuation ->
    AdLoader.Builder(context, context.getString(R.string.native_ad_unit_id))
        .forNativeAd { continuation.resume(it) }
        .build()
        .loadAd(AdRequest.Builder().build())
}

/** What the view model starts with once built; its body is not in the tree. */
@Suppress("FunctionName")
fun HomeStartup(owner: HomeViewModel, completion: Any?): suspend CoroutineScope.() -> Unit = {}
