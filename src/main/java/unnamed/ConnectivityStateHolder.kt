/*
 * Builds two StateFlows in the constructor from event streams and handler objects, all tied to the
 * scope that CoroutineScopes.get returns for this Launcher. pendingState is driven by a private
 * event channel that is given the value true at the end of init. stateFlow merges six streams
 * picked from the inherited events, folds them starting from initialData, and combines the fold
 * with one more handler. A separate coroutine built from SuspendLambdaDispatcher is launched after
 * both flows exist.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn

class ConnectivityStateHolder(
    val soundSettings: KeyboardHeightState,
    val networkState: ConnectivityInfo
) : Launcher() {

    /**
     * Starts from a ThemeState with every boolean false; values reaching effectChannel are passed
     * to ActionHandler(0) through transformLatest.
     */
    val pendingState: StateFlow<Any?>

    val stateFlow: StateFlow<Any?>

    init {
        val effectChannel = EventFlows.create<Any?>(1, 1, OverflowPolicy.DROP_LATEST)

        pendingState = FlowTransforms.transformLatest(effectChannel, ActionHandler(0, null, this)).stateIn(
            CoroutineScopes.get(this),
            SharingStrategy(5_000, Long.MAX_VALUE),
            ThemeState(
                isDownloading = false,
                isDownloaded = false,
                downloadProgress = Dispatchers2.INSTANCE,
                isHasNewVersion = false,
                isHasNewVersionState = false
            )
        )

        val defaultConfig = KeyboardConfig.DEFAULT
        // The same default config fills both KeyboardConfig slots, and null, false and -1f are
        // what stateFlow reports before any event arrives.
        val initialData = TabSoundViewState(defaultConfig, defaultConfig, null, false, -1f)

        // The six merged inputs come from events with selectors 17 to 22. The selector 19 stream
        // is debounced by 300 ms, so in a burst of events only the last one, after 300 ms with
        // nothing newer, reaches ActionCallbackHolder(0).
        stateFlow = FlowCombiner(
                ScanFlow(
                    initialData,
                    FlowCombiner(
                        FlowOperators.merge(
                            FlowTransforms.transformLatest(ActionHandlerInput(events, 17), ActionHandler(1, null, this)),
                            ChainedFlow(
                                OperatorFlow(
                                    ActionHandlerInput(events, 18),
                                    ComposableLabelHolder(2, null, this),
                                    3
                                ),
                                7
                            ),
                            FlowOperators.mapLatest(
                                ActionHandlerInput(events, 19).debounce(300L),
                                ActionCallbackHolder(0, null, this)
                            ),

                            FlowOperators.flatMap(
                                ActionHandlerInput(events, 20),
                                ComposableLabelHolder(0, null, this)
                            ),

                            FlowOperators.flatMap(
                                ActionHandlerInput(events, 21),
                                ComposableLabelHolder(1, null, this)
                            ),

                            FlowTransforms.transformLatest(ActionHandlerInput(events, 22), ActionCallbackHolder(1, null, this))
                        ),
                        SoundSettingsNotice(15, null, this),
                        5
                    ),
                    StackFrameBuilderHolder(3, null, 11)
                ),
                ViewModelSuspendLambda(2, null, 17),
                5
            ).stateIn(
            CoroutineScopes.get(this),
            SharingModes.EAGER,
            initialData
        )

        CoroutineRunner.launch(
            CoroutineScopes.get(this),
            null,
            null,
            SuspendLambdaDispatcher(18, null, this),
            3
        )

        // Emitted last, once pendingState has been built over effectChannel; tryEmit is used
        // because init cannot suspend.
        effectChannel.tryEmit(true)
    }
}
