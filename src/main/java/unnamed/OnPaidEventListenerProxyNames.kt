package unnamed

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

/** The ads SDK's binder proxy: calls on the remote binder under its interface descriptor (a [BinderProxy2] under its names). */
abstract class BinderProxyBase(remote: IBinder, descriptor: String, @JvmField val kind: Byte) : IInterface {
    private val client = object : BinderProxy2(remote, descriptor, kind) {}

    override fun asBinder(): IBinder = client.asBinder()

    /** A call's data parcel, its interface token written. */
    fun obtainParcel(): Parcel = client.obtainParcel()

    /** Makes the call and returns its reply (the caller recycles it); a remote exception is thrown. */
    fun transactForReply(data: Parcel, code: Int): Parcel = client.transact(data, code)

    /** Makes the call; a remote exception is thrown. */
    fun transact(data: Parcel, code: Int) = client.sendTransaction(data, code)
}

/** The ads SDK's paid-event listener. */
interface PaidEventListener {
    fun readBoolean(): Boolean

    fun onPaidEvent(adValue: AdValueParcel?)
}

/** A paid event's parcelled ad value. */
interface AdValueParcel : Parcelable

/** The parcel helpers of the ads SDK's proxies. */
object ParcelHelpers {
    @JvmField val classLoader: ClassLoader? = ParcelHelpers::class.java.classLoader

    /** Writes a parcelable after its presence flag (0 for null). */
    @JvmStatic
    fun writeValue(parcel: Parcel, value: Parcelable?) = ParcelHelper.writeValue(parcel, value)
}
