package unnamed

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

/** The ads SDK's binder proxy: calls on the remote binder under its interface descriptor. */
abstract class BinderProxyBase(private val remote: IBinder, private val descriptor: String, @JvmField val kind: Byte) : IInterface {
    override fun asBinder(): IBinder = remote

    /** A call's data parcel, its interface token written. */
    fun obtainParcel(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    /** Makes the call and returns its reply (the caller recycles it); a remote exception is thrown. */
    fun transactForReply(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } catch (e: Exception) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        return reply
    }

    /** Makes the call; a remote exception is thrown. */
    fun transact(data: Parcel, code: Int) = transactForReply(data, code).recycle()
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
    fun writeValue(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
