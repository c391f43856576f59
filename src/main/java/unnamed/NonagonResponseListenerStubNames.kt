package unnamed

import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable

/** The ads SDK's streaming response listener whose calls NonagonResponseListenerStub takes. */
interface NonagonResponseListener {
    fun onStreamOpened(parcelFileDescriptor: ParcelFileDescriptor)

    fun onError(errorInfo: ErrorInfo)

    fun onFileReceived(parcelFileDescriptor: ParcelFileDescriptor, request: Request)
}

/** The parcelled error a streaming response listener is told of (code and message, as `ErrorInfo`). */
object ErrorParcel {
    @JvmField
    val CREATOR: Parcelable.Creator<ErrorInfo> = ErrorParcelCreator()
}

/** The creator of `ErrorParcel`. */
class ErrorParcelCreator : Parcelable.Creator<ErrorInfo> {
    // Placeholder: its body is in no file.
    override fun createFromParcel(source: Parcel): ErrorInfo? = null

    override fun newArray(size: Int): Array<ErrorInfo?> = arrayOfNulls(size)
}
