/*
 * Sends named events to Firebase Analytics, fetching the instance from the given context on each
 * call.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs an analytics event with one value. */
object Analytics {
    @JvmStatic
    fun logEvent(context: Context, name: String, value: String) {
        // The value goes under the parameter key "value"; the other overload sends no parameters.
        FirebaseAnalytics.getInstance(context).logEvent(name, Bundle().apply { putString("value", value) })
    }

    @JvmStatic
    fun logEvent(context: Context, name: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, null)
    }
}
