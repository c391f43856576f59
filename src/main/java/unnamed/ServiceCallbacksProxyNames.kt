package unnamed

import android.os.IInterface
import android.os.Parcelable

/**
 * The remote service ServiceCallbacksProxy calls: each call hands it a status callback's binder
 * (the tree's `ServiceCallbacks` is another binder interface, of a client and session id).
 */
interface StatusCallbackService : IInterface {
    fun addListener(statusCallback: IInterface)

    fun removeListener(statusCallback: IInterface)

    fun sendRequest(statusCallback: IInterface, parcelableRequest: ParcelableRequest)

    fun flushCallbacks(statusCallback: IInterface)

    fun setCallback(statusCallback: IInterface)

    fun pauseUpdates(statusCallback: IInterface)

    fun setPriority(statusCallback: IInterface, priority: Int)

    fun startUpdates(statusCallback: IInterface)

    fun clearListeners(statusCallback: IInterface)

    fun stopUpdates(statusCallback: IInterface)
}

/** The parcelled request ServiceCallbacksProxy sends with its callback. */
interface ParcelableRequest : Parcelable
