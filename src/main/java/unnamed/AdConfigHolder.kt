package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

class AdConfigHolder(
    val adManager: AdManager,
    val repository: ThemeRepository,
    val settings: AppSettings,
    adLoader: AdLoader
): BaseViewModel() {

    companion object {
        private const val BANNER_GRADE1_ID = "ca-app-pub-0000000000000000/0000000000"
    }

    val adFlow = run {
        val initialState = KeyboardUiState(
            StyleValue.DEFAULT,
            KeyAnimation.KeySpringUp,
            // The stored background effect, so that a reopened screen marks it.
            repository.storedSecondary() ?: KeyEffect.None,
            StyleValue.DEFAULT,
            StyleHolder(StyleValue.DEFAULT)
        )
        val source = settingsState
        // Five settings-derived flows merged, each value folded into the UI state as it comes
        val combined = merge(
            FlowOps.mapLatest(MappedFlow(source, 12), HolderMapBlock(this, null, 0)),
            ChainedFlow(OperatorFlow(MappedFlow(source, 13), SettingsActionCoroutine(12, null, this), 3), 7),
            ChainedFlow(OperatorFlow(MappedFlow(source, 14), SettingsActionCoroutine(13, null, this), 3), 7),
            FlowOps.mapLatest(MappedFlow(source, 15), HolderMapBlock(this, null, 1)),
            FlowOps.mapLatest(MappedFlow(source, 16), ContinuationTask(25, null, this))
        )
        // Each merged emission is folded into the previous state, starting from initialState.
        // Eagerly starts collecting at once, so the state exists before any subscriber.
        ScanFlow(initialState, combined, StateReducer(3, null, 10))
            .stateIn(viewModelScope, SharingStarted.Eagerly, initialState)
    }

    /** The effect choices shown (SettingsActionCoroutine kinds 12 and 13 read them): the state above. */
    val store = OptionsStore(adFlow)

    /**
     * The banner load keeps running for 5 seconds after the last subscriber leaves, so a short gap
     * does not restart it. Until then the state reads as loading.
     */
    val bannerFlow = adLoader.loadBanner(BANNER_GRADE1_ID)
        .stateIn(
            scope = viewModelScope,
            started = WhileSubscribed(5000L),
            initialValue = BannerAdState(false, false, ResultLoading, false, false)
        )
}
