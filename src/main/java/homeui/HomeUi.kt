package homeui

import com.dalriro.keyboard.keyscafe.newUI.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AdState
import unnamed.FailureResult
import unnamed.HomeStyleState
import unnamed.SuccessResult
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

/** The home banner: an ad slot that is on while ads are enabled (AppAdsManager), as AdVisibilityCoroutine reports a slot without a load. */
@Suppress("FunctionName")
fun HomeContentLoader(owner: HomeViewModel, completion: Any?): suspend FlowCollector<Any?>.(Any?) -> Unit = {
    owner.appAdsManager.adsEnabled.collect { enabled ->
        emit(AdState(enabled, false, if (enabled) SuccessResult else FailureResult(Exception("disable")), enabled, false))
    }
}

/** What the view model starts with once built; its body is not in the tree. */
@Suppress("FunctionName")
fun HomeStartup(owner: HomeViewModel, completion: Any?): suspend CoroutineScope.() -> Unit = {}
