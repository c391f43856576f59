package unnamed

import android.os.ParcelFileDescriptor
import com.google.common.util.concurrent.AbstractFuture
import java.io.InputStream

// The types FileDescriptorCallbackStub names that the tree does not hold.

/** The callbacks of a descriptor request: the stream opened, a file received, an error. */
abstract class DescriptorCallbackStub {
    abstract fun onStreamOpened(parcelFileDescriptor: ParcelFileDescriptor)

    abstract fun onFileReceived(parcelFileDescriptor: ParcelFileDescriptor, callback: ResponseCallback)

    abstract fun onError(error: ErrorInfo)
}

/** A descriptor request: its own callback and the result its response is set on. */
class StreamRequest(@JvmField val callback: ResponseCallback, @JvmField val result: PendingResult)

/** A response read from a descriptor's stream, with the callback that answers it. */
class StreamResponse(@JvmField val stream: InputStream, @JvmField val source: Any?)

/** A result set once, with a value or an exception: Guava's settable future. */
open class PendingResult : AbstractFuture<Any?>() {
    public override fun set(value: Any?): Boolean = super.set(value)

    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)
}
