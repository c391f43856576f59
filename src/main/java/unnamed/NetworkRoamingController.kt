package unnamed

import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController

/** WorkManager's controller of the not-roaming network constraint. */
@Suppress("UNCHECKED_CAST")
class NetworkRoamingController(tracker: ConstraintTracker) :
    ConstraintController by NetworkNotRoamingController(tracker as androidx.work.impl.constraints.trackers.ConstraintTracker<NetworkState>)
