package unnamed

import android.os.BadParcelableException
import android.os.Parcel

/** The two one-way calls `ServiceStub` answers (transactions 1 and 2). */
interface RemoteCallback {
    fun onEvent()

    fun onStatus(status: Int)
}

/** A transaction's arguments must all be read: what is left over is a malformed parcel. */
object ParcelChecks {
    @JvmStatic
    fun enforceNoDataAvail(parcel: Parcel) {
        val unread = parcel.dataAvail()
        if (unread > 0) throw BadParcelableException("Parcel data not fully consumed, unread size: $unread")
    }
}
