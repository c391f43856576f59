package unnamed

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineScope

/**
 * WorkManager's constraints tracking block that `ConstraintsTracking` launches: each constraints
 * state the tracker reports for the work spec goes to the listener.
 */
class ConstraintsTrackingBlock(
    private val tracker: WorkConstraintsTracker,
    private val workSpec: WorkSpec,
    private val listener: OnConstraintsStateChangedListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.track(workSpec).collect { listener.onConstraintsStateChanged(workSpec, it) }
    }
}
