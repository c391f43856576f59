/*
 * Chooses one of WorkManager's stock constraint controllers by kind and hands every
 * ConstraintController member to it. The class then behaves exactly as that controller over the
 * given tracker. The kind is read once, at construction, and any kind other than 0 to 3 gets the
 * storage-not-low controller.
 */
package unnamed

import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.BatteryChargingController
import androidx.work.impl.constraints.controllers.BatteryNotLowController
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.controllers.NetworkConnectedController
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController
import androidx.work.impl.constraints.controllers.StorageNotLowController

/**
 * WorkManager's controller of one tracked constraint: 0 charging, 1 battery not low, 2 network
 * connected, 3 network unmetered, 4 storage not low.
 */
@Suppress("UNCHECKED_CAST")
class TrackerController(tracker: ConstraintTracker, kind: Int) : ConstraintController by when (kind) {
    0 -> BatteryChargingController(tracker as androidx.work.impl.constraints.trackers.ConstraintTracker<Boolean>)
    1 -> BatteryNotLowController(tracker as BatteryNotLowTracker)
    /**
     * Kinds 2 and 3 both take a tracker of NetworkState and differ only in the controller built
     * over it.
     */
    2 -> NetworkConnectedController(tracker as androidx.work.impl.constraints.trackers.ConstraintTracker<NetworkState>)
    3 -> NetworkUnmeteredController(tracker as androidx.work.impl.constraints.trackers.ConstraintTracker<NetworkState>)
    else -> StorageNotLowController(tracker as androidx.work.impl.constraints.trackers.ConstraintTracker<Boolean>)
}
