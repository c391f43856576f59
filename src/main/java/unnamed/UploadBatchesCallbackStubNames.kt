package unnamed

import android.os.IBinder
import android.os.Parcel

/**
 * A binder stub of the analytics SDK's service callbacks (`UploadBatchesCallbackStub`): a Binder
 * that is its own interface under its descriptor; a call whose interface token matches goes to
 * dispatchTransaction, which says whether it handled the code.
 */
abstract class BinderStub(descriptor: String) : BinderStubBase(descriptor) {
    abstract fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel?): Boolean

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code > IBinder.LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(interfaceDescriptor!!)
        return dispatchTransaction(code, data, reply)
    }
}

/** The analytics service's callback once the queued batches are uploaded. */
interface UploadBatchesCallback {
    fun onBatchesUploaded()
}

/** The analytics service the callback is registered with. */
interface ServiceDescriptor

/** What runs when the batches are uploaded. */
interface UploadListener : Runnable
