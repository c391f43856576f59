// Stand-in for one trigger URI of the analytics (measurement) SDK, as its service's parcel list
// carries it (TriggerUrisCallbackStub reads the list): its fields are in no file, so it reads and
// writes none.
package unnamed

import android.os.Parcel
import android.os.Parcelable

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
