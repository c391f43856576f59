package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import unnamed.BannerLoaderDefaults as Defaults
import unnamed.BannerLoaderRequest as Request
import unnamed.EmptyInitial as EmptyState
import unnamed.ReadonlyState as ReadOnlyState

class BannerLoader(
    val themeRepository: ThemeRepository,
    val listMapper: ListMapperHolder,
    val receiverCount: ReceiverCountHolder,
    val safeRepository: SafeRepository,
    val request: Request,
) : ViewModel() {
    /**
     * Built with DROP_OLDEST, so when its buffer is full a new load request pushes out the oldest
     * pending one.
     */
    val loadTrigger: EventFlow
    val actionTrigger: EventFlow
    val actionState: ReadOnlyState
    val selectionTrigger: EventFlow
    val selectionState: ReadOnlyState
    val combinedState: ReadOnlyState

    init {
        val dropOldest = BufferOverflow.DROP_OLDEST
        loadTrigger = EventFlows.create(1, 1, dropOldest)
        val themes = FlowOps.mapLatest(loadTrigger, BannerLoadBlock(null, this, 0.toByte()))
        val scope = ViewModelScopes.scopeOf(this)
        // Read synchronously during construction and used as the theme state's value until the
        // first load finishes.
        val themeId = themeRepository.currentThemeId()
        val started = SharingModes.eager
        val themeState = StateFlows.stateIn(themes, scope, started, themeId)
        // Built with DROP_LATEST, so while the buffer is full a new action is dropped and the
        // pending one is kept.
        actionTrigger = EventFlows.create(1, 1, BufferOverflow.DROP_LATEST)
        // Starts with an ActionUiState whose four flags are all false and whose content is
        // EmptyState.
        actionState = StateFlows.stateIn(
            FlowTransforms.transform(actionTrigger, ActionMapBlock(17.toByte(), null, this)),
            ViewModelScopes.scopeOf(this),
            SharingModes.of(2),
            ActionUiState(false, false, EmptyState, false, false)
        )
        selectionTrigger = EventFlows.create(1, 1, dropOldest)
        // Starts as null, so code reading it must handle null until a selection has been mapped.
        selectionState = StateFlows.stateIn(
            FlowOps.mapLatest(selectionTrigger, BannerLoadBlock(null, this, 1.toByte())),
            ViewModelScopes.scopeOf(this),
            SharingModes.of(3),
            null
        )
        // Must be assigned after selectionState, actionState and the theme state, because it reads
        // all three while it is being built.
        combinedState = StateFlows.stateIn(
            FlowCombines.combine(
                StateFlows.stateIn(
                    FlowOps.mapLatest(StateValues(selectionState, 0.toByte()), BannerLoadBlock(null, this, 2.toByte())),
                    ViewModelScopes.scopeOf(this),
                    started,
                    Defaults.initial
                ),
                themeState,
                actionState,
                CombineBlock(4, null, 2.toByte())
            ),
            ViewModelScopes.scopeOf(this),
            SharingModes.of(3),
            EmptyState
        )
    }
}
