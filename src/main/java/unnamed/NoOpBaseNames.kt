package unnamed

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/** The ads SDK's binder stub base: a Binder that is its own interface under its descriptor (none when null). */
abstract class BinderStubBase(descriptor: String?) : Binder(), IInterface {
    init {
        if (descriptor != null) attachInterface(this, descriptor)
    }

    override fun asBinder(): IBinder = this
}

/** The remote listener a NoOpBase stands for. */
interface RemoteListener
