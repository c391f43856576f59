package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * The ads SDK's handler as `CrashReportingHandler` extends it: a Handler on a looper whose message
 * dispatch goes through dispatchSafely.
 */
open class BaseHandler(looper: Looper, @JvmField val kind: Byte) : Handler(looper) {
    open fun dispatchSafely(msg: Message) {
        super.dispatchMessage(msg)
    }

    override fun dispatchMessage(msg: Message) {
        dispatchSafely(msg)
    }
}
