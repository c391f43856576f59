package unnamed

import android.os.BadParcelableException
import android.os.Binder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

/** The callbacks binder a service request hands the broker. */
abstract class GmsCallbacks : Binder()

/** The parcelled options of a service request. */
interface ServiceOptions : Parcelable

/** The safe-parcel reads and writes of the SDKs' binder stubs and proxies. */
object ParcelUtils {
    /** Writes the parcelable's fields (its presence flag is the caller's). */
    @JvmStatic
    fun writeParcelable(value: Parcelable, parcel: Parcel, flags: Int) = value.writeToParcel(parcel, flags)

    /** Writes the interface's binder, or null. */
    @JvmStatic
    fun writeBinder(parcel: Parcel, value: IInterface?) = parcel.writeStrongBinder(value?.asBinder())

    /** [writeBinder] under `ServiceCallbacksProxy`'s name. */
    @JvmStatic
    fun writeInterface(parcel: Parcel, value: IInterface?) = writeBinder(parcel, value)

    /** Writes a presence flag, then the parcelable's fields when it is there. */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }

    /** Reads a parcelable after its presence flag: null when the flag is 0. */
    @JvmStatic
    fun readParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)

    /** Fails when the call left data unread. */
    @JvmStatic
    fun enforceNoData(parcel: Parcel) {
        val unread = parcel.dataAvail()
        if (unread > 0) throw BadParcelableException("Parcel data not fully consumed, unread size: $unread")
    }

    /** [enforceNoData] under `ServiceStub`'s name. */
    @JvmStatic
    fun finishReading(parcel: Parcel) = enforceNoData(parcel)

    /** [readParcelable] under `NonagonResponseListenerStub`'s name. */
    @JvmStatic
    fun readTyped(parcel: Parcel, creator: Parcelable.Creator<*>): Any? = readParcelable(parcel, creator)

    /** [enforceNoData] under `NonagonResponseListenerStub`'s name. */
    @JvmStatic
    fun finishRead(parcel: Parcel) = enforceNoData(parcel)
}
