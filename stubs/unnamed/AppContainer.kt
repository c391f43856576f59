// Stand-in for the ads SDK's process-wide container of its services, as the tree names it
// (`AppContainer.instance`): its settings provider with the device preferences (the display
// cutout that `CutoutInsetsListener` records, kept in memory), its ad utilities and its exception
// reporter (the one of `AdsSdkStorage.kt`, which logs; it has no context), and its crash-reporting flag and crash
// logger (`CrashReportingHandler`): the flag reads false, so no crash is reported, and the logger
// only logs.
package unnamed

import android.content.Context
import android.util.Log

class AppContainer {
    @JvmField
    val settingsProvider = SettingsProvider()

    @JvmField
    val adUtils = AdUtils()

    @JvmField
    val exceptionReporter: AdsExceptionReporter = uxb.B.h

    @JvmField
    val appConfig = AppConfigSource()

    companion object {
        @JvmField
        val instance = AppContainer()
    }
}

/** The SDK's settings: its device preferences. */
class SettingsProvider {
    private val preferences = DevicePreferences()

    fun getPreferences(): DevicePreferences = preferences
}

/** The SDK's device preferences: the display cutout, null until it is recorded. */
class DevicePreferences {
    private var displayCutout: String? = null

    @Synchronized
    fun getDisplayCutout(): String? = displayCutout

    @Synchronized
    fun setDisplayCutout(value: String) {
        displayCutout = value
    }
}

/** The SDK's app config (`ServiceSupplier` kind 2): the stand-in has none. */
class AppConfigSource {
    fun get(): Any? = null
}

/** The SDK's ad utilities (no member is called). */
class AdUtils

/** The SDK's crash logger: logs the crash. */
object CrashLogger {
    @JvmStatic
    fun log(context: Context, error: Throwable) {
        Log.w("Ads", "Uncaught error on the ads handler", error)
    }
}

/** The SDK's crash-reporting flag: it reads false. */
class CrashReportingFlag {
    fun get(): Any = false
}
