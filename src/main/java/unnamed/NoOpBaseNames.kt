package unnamed

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/** The ads SDK's binder stub base: a Binder that is its own interface under its descriptor (none when null). */
abstract class BinderStubBase(descriptor: String?) : Binder(), IInterface {
    init {
        if (descriptor != null) attachInterface(this, descriptor)
    }

    override fun asBinder(): IBinder = this

    /** A call with its code, after the interface token: whether the stub took it (none by default). */
    open fun onTransact(code: Int, data: Parcel, reply: Parcel): Boolean = false

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code > IBinder.LAST_CALL_TRANSACTION || reply == null) return super.onTransact(code, data, reply, flags)
        interfaceDescriptor?.let { data.enforceInterface(it) }
        return onTransact(code, data, reply)
    }
}

/** The remote listener a NoOpBase stands for. */
interface RemoteListener
