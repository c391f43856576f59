package unnamed

import android.util.Log

/** BillingOverrides' cached product details and billing config (it keeps no values in them). */
class ProductDetailsCache

class BillingConfigCache

/** The billing library's log. */
object BillingLog {
    @JvmStatic fun warn(tag: String, message: String, error: Throwable) = Log.w(tag, message, error)
}
