package unnamed

import android.os.BadParcelableException
import android.os.Parcel

/** The analytics service's callback that hands over the trigger URIs it holds. */
interface TriggerUrisCallback {
    fun onTriggerUris(list: List<*>?)
}

/** Checks on a parcel a binder call has read. */
object ParcelChecks {
    /** Fails when the call left data in the parcel unread. */
    @JvmStatic
    fun enforceNoDataAvail(parcel: Parcel) {
        val left = parcel.dataAvail()
        if (left > 0) throw BadParcelableException("Parcel data not fully consumed, unread size: $left")
    }
}
