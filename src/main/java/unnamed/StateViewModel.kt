package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The emoji screen's view model (EmojiScreenKt.EmojiScreen; EmojiViewModel is the older screen's
 * copy): the text-art categories of [repository] as the screen's load state and the banner's
 * AdState while ads are enabled.
 */
class StateViewModel(
    @JvmField val repository: TextArtRepository,
    @JvmField val settingsStore: SettingsHolder,
    adsManager: AppAdsManager,
) : ViewModel() {

    /** ResultLoading while loading, then a LoadedUiState of the categories (a DiyOption of TextArtCategoryItems). */
    @JvmField
    val messages: StateFlow<Any?>

    @JvmField
    val sharedState: StateFlow<Any?>

    /** [messages] for the older screen's EmojiFragment. */
    val categories: LiveData<Any?> by lazy { messages.asLiveData() }

    init {
        val workflow = adsManager.adsEnabled
        // When the buffer is full, newer refresh requests are dropped instead of suspending the
        // sender.
        val refreshRequests = EventFlows.MutableEventFlow<Boolean>(1, 64, OverflowPolicy.DROP_LATEST)
        // transformLatest cancels a load that is still running when a new refresh request arrives.
        val refreshes = refreshRequests.transformLatest<Boolean, Any?> {
            emit(ResultLoading)
            val loaded = StickerLoaderTask(3.toByte(), null, repository).invokeSuspend(UnitValue.INSTANCE)
            emit(if (loaded is LoadedUiState) LoadedUiState(DiyOption((loaded.data as List<*>).map { TextArtCategoryItem(it as com.brivitra.ime.data.model.jsonEntity.TextArtCategory) })) else loaded)
        }
        val scope = ViewModelScopes.scopeOf(this)
        val started = SharingStarted.Eagerly
        val initial = ResultLoading
        messages = refreshes.stateIn(scope, started, initial)
        // An ad slot without a load, on while ads are enabled (as the home banner's).
        sharedState = workflow.map<Boolean, Any?> { AdState(it, false, if (it) SuccessResult else FailureResult(Exception("disable")), it, false) }.stateIn(
            ViewModelScopes.scopeOf(this),
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            AdState(false, false, initial, false, false)
        )
        // Requests the first load.
        refreshRequests.tryEmit(true)
    }
}
