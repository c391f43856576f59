package unnamed

import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.ConstraintController

/** WorkManager's controller of the metered network constraint. */
@Suppress("UNCHECKED_CAST")
class NetworkMeteredController(tracker: ConstraintTracker) :
    ConstraintController by androidx.work.impl.constraints.controllers.NetworkMeteredController(tracker as androidx.work.impl.constraints.trackers.ConstraintTracker<NetworkState>)
