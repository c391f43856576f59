/*
 * Exposes settings-screen state and events as flows tied to the view model's scope. Three buffered
 * channels become flows for navigation, messages and dialogs. actionRequests and syncRequests are
 * shared flows whose transforms become eagerly started StateFlows with the initial value false.
 * init launches two tasks and builds, for every id in builtInIds plus extraIds, a state flow that
 * starts at STATE_LOADING. isInstalling mirrors the installer's installing flag with the sharing
 * policy WhileSubscribedPolicy(5000L, Long.MAX_VALUE).
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.SavedStateHandle as ViewModelKind
import com.google.android.play.core.assetpacks.AssetPackManager
import java.util.ArrayList

class SettingsViewModel2(
    val kind: ViewModelKind,
    val repository: ThemeRepository2,
    val preferences: AssetPackManager,
    val accountStore: ThemeRepository,
    val analytics: ThemeAssetsInstaller,
    val deviceInfo: RemoteStickerDataSource
) : SettingsViewModelBase() {

    val navigationChannel = ResultLauncher.bufferedChannel(6, 6, null)
    val navigationEvents = FlowConversions.asFlow(navigationChannel)
    val messageChannel = ResultLauncher.bufferedChannel(6, 6, null)
    val dialogChannel = ResultLauncher.bufferedChannel(6, 6, null)
    val dialogEvents = FlowConversions.asFlow(dialogChannel)
    /**
     * Uses the DROP_LATEST overflow policy, so new requests are dropped once the buffer is full.
     */
    val actionRequests = SharedFlows.create<Any?>(1, 64, OverflowPolicy.DROP_LATEST)
    val messages = FlowConversions.asFlow(messageChannel)
    val viewStateFlow = ViewStateFactory(this, 18).create() as SharedStateFlow
    /**
     * Holds false until the installer's installing flow emits.
     */
    val isInstalling = FlowSharing.stateIn(
        analytics.installing,
        ViewModelScopes.scopeOf(this),
        WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
        false
    )
    val installerEvents = FlowConversions.asFlow(analytics.events)
    val installedStates = ContinuationResult(
        InstallerStateMapper(SharedFlowView(analytics.registry.updates), this, 15),
        11
    )
    /**
     * Each request passes through ActionRequestHandler. Sharing starts eagerly, so the state
     * exists before any collector subscribes.
     */
    val actionState = FlowSharing.stateIn(
        FlowOperators.transform(actionRequests, ActionRequestHandler(0, null, this)),
        ViewModelScopes.scopeOf(this),
        SharingPolicies.EAGER,
        false
    )

    init {
        Coroutines.launch(ViewModelScopes.scopeOf(this), null, null, StartupTask(0, null, this), 3)
        Coroutines.launch(ViewModelScopes.scopeOf(this), null, null, InitialLoadTask(2, null, this), 3)

        // One loading-state flow per known asset id
        @Suppress("UNCHECKED_CAST")
        val ids = ArrayUtils.plus(analytics.builtInIds, analytics.extraIds) as Array<String>
        val pairs = ArrayList<ValuePair>(ids.size)
        for (id in ids) {
            val installer = analytics
            val registry = installer.registry
            // Every id must have an entry in registry.states; a missing id throws at construction.
            val state = registry.states[id]!! as ObservableState
            // Each id is paired with its loading state wrapped in ContinuationResult with the code
            // 13.
            pairs.add(ValuePair(id, ContinuationResult(state, 13)))
        }
        val stateFlows = ArrayList<SharedStateFlow>(CollectionUtils.sizeOrDefault(pairs, 10))
        for (pair in pairs) {
            val flow = pair.second as FlowSource
            val keyMapper = KeyMapper(13, null, pair)
            val mapped = MappedFlow(flow, keyMapper, 5)
            val loadStateCatcher = LoadStateCatcher(1, null, this)
            // Each per-id flow starts at STATE_LOADING, maps its values through KeyMapper with the
            // pair, and gives LoadStateCatcher to StartWithFlow.
            val loading = LoadState.STATE_LOADING
            stateFlows.add(
                FlowSharing.stateIn(
                    StartWithFlow(loading, mapped, loadStateCatcher),
                    ViewModelScopes.scopeOf(this),
                    SharingPolicies.EAGER,
                    loading
                )
            )
        }
    }

    val syncRequests = SharedFlows.createBuffered<Any?>(64, 5, null)
    /**
     * Every key sent through refresh goes through SyncRequestHandler, and the result is kept in an
     * eager state starting at false.
     */
    val syncState = FlowSharing.stateIn(
        FlowTransforms.transformEach(syncRequests, SyncRequestHandler(0, null, this)),
        ViewModelScopes.scopeOf(this),
        SharingPolicies.EAGER,
        false
    )
    val pendingFlag = StateFlows.mutable(false)
    /**
     * The same object as pendingFlag, not a copy.
     */
    val pending = pendingFlag

    @JvmField
    val viewState: SharedStateFlow = viewStateFlow

    /** A refresh that the main activity asks for after a sticker update succeeds: the key goes to the sync requests. */
    fun refresh(key: Any?) {
        syncRequests.tryEmit(key)
    }

    /**
     * Launches the asset packs' confirmation dialog, if a pack waits for one, through the given
     * launcher (Play Asset Delivery keeps its pending intent).
     */
    @Suppress("UNCHECKED_CAST")
    fun sendPendingIntent(launcher: ResultLauncher) {
        // The launcher's field must be an ActivityResultLauncher; its type argument is not checked
        // at runtime.
        preferences.showConfirmationDialog(launcher.launcher as ActivityResultLauncher<IntentSenderRequest>)
    }
}
