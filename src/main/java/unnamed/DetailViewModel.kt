/*
 * Builds the detail screen's state as StateFlows in viewModelScope: requests pushed into events
 * feed contentState, which is combined with the saved "id" flow and a refresh value into
 * selectedThemeState, while titleState follows the id alone. Each state is shared under
 * SharingPolicies.policy(2) and shows its fixed initial value until upstream emits.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

// ViewModel for the detail screen
class DetailViewModel(
    val themeRepository: ThemeRepository,
    val categoryRepository: CategoryRepository,
    val favoriteRepository: FavoriteRepository,
    val licenseRepository: LicenseRepository,
    val downloadRepository: DownloadRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * One of the three inputs to selectedThemeState, so any new value here re-runs
     * DetailStateCombiner with the latest id-derived and content values.
     */
    val _refreshTrigger = MutableStateFlow(2)

    // Keeps the latest request and drops new ones while the buffer is full
    val events = MutableSharedFlow<Any>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * With replay = 1 on events, a request sent before this flow starts collecting is still
     * handled.
     */
    val contentState = FlowHandlers.handleEach(events, DetailFlowStep(1, null, this))
        .stateIn(
            viewModelScope,
            SharingPolicies.policy(2),
            ContentState(false, false, EmptyContent.INSTANCE, false, false)
        )

    /**
     * getStateFlow yields -1 while the handle holds no "id" key.
     */
    val selectedThemeState = combine(
        FlowCombiner2.switchLatest(savedStateHandle.getStateFlow("id", -1), DetailIdMapper(0, null, this)),
        contentState,
        _refreshTrigger,
        DetailStateCombiner(4, null)
    ).stateIn(viewModelScope, SharingPolicies.policy(2), DetailUiState.INITIAL)

    val titleState = FlowCombiner2.switchLatest(savedStateHandle.getStateFlow("id", -1), DetailIdMapper(1, null, this))
        .stateIn(viewModelScope, SharingPolicies.policy(2), "")

    val selectionState = BlockFlow(SharedFlowBlock(14, null, this), 15)
        .stateIn(viewModelScope, SharingPolicies.policy(2), LongId(-1L))

    override fun onCleared() {
    }
}
