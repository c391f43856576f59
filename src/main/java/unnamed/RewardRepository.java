package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The rewarded step's repository, as the main activity reads it: its state (a ThemeUpdateState,
 * empty until a reward is loaded) and its event flow, to which the activity sends a
 * PurchaseRequest on resume while a reward is ready.
 */
public final class RewardRepository {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new ThemeUpdateState(null, false));
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
}
