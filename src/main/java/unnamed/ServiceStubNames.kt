package unnamed

import android.os.IInterface

/** The two one-way calls `ServiceStub` answers (transactions 1 and 2). */
interface RemoteCallback : IInterface {
    fun onEvent()

    fun onStatus(status: Int)
}
