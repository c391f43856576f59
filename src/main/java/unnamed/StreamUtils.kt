package unnamed

import java.io.Closeable
import java.io.Reader

object StreamUtils {
    @JvmStatic
    fun readFully(reader: Reader): String = reader.readText()

    /** Closes the stream; a failure while closing is added to the one being thrown, if any. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
