package unnamed

import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable

/** The analytics service's callback that hands over the trigger URIs it holds. */
interface TriggerUrisCallback {
    fun onTriggerUris(list: List<*>?)
}

/** One trigger URI of the analytics service, as a parcel list carries it (none of its values is read). */
class TriggerUri : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TriggerUri> {
            override fun createFromParcel(source: Parcel) = TriggerUri()

            override fun newArray(size: Int) = arrayOfNulls<TriggerUri>(size)
        }
    }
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
