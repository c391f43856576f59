package unnamed

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/** A client of a bound service: the remote binder and its interface descriptor (the kind byte is not read). */
abstract class BinderProxy2(@JvmField val remote: IBinder, @JvmField val descriptor: String, kind: Byte) : IInterface {
    override fun asBinder(): IBinder = remote

    /** A parcel that starts with this interface's token, which the remote side checks. */
    fun obtainParcel(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun obtainData(): Parcel = obtainParcel()

    /** Sends data under the code and returns the reply (the caller recycles it); a remote exception is rethrown. */
    fun transact(data: Parcel, code: Int): Parcel {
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

    /** The same call when the reply carries nothing but its exception. */
    fun sendTransaction(data: Parcel, code: Int) = transact(data, code).recycle()
}
