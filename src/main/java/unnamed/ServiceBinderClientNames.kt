package unnamed

import android.os.IBinder
import android.os.IInterface

/** A client of a bound service: the remote binder and its interface descriptor (the kind byte is not read). */
abstract class BinderProxy2(@JvmField val remote: IBinder, @JvmField val descriptor: String, kind: Byte) : IInterface {
    override fun asBinder(): IBinder = remote
}
