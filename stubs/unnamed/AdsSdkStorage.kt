package unnamed

import android.content.Context
import android.util.Log

/*
 * Stands in for internals of the Google Mobile Ads SDK that the tree names under the app build's
 * shortened names (SettingsDialog.clearStorageOnIdleMode, getDefaultBrowserResolver): its flag
 * store (py8.e.c.a, the flag x29.W6, and ResourceHolder's AdsFlags.adapterCreatorEnabled and
 * liteSdkVersion), its three signal stores (cna, dna, ena) and its exception reporter
 * (uxb.B.h.d). The stand-in keeps no signals: every flag reads false (the lite SDK version 0), the
 * stores hold nothing to clear, and reported exceptions are logged.
 */

/** The SDK's flags; x29.W6 is the offline-upload flag, x29.l8 the flag UriListResultCallback reads before pinging a URI no list matches. */
object x29 {
    @JvmField
    val W6 = "gads:offline_upload:enabled"

    @JvmField
    val l8 = p29()
}

class AdsFlags {
    fun a(flag: Any?): Any = false

    companion object {
        /** The crash-reporting flag (`CrashReportingHandler`); see AppContainer.kt. */
        @JvmField
        val crashReportingFlag = CrashReportingFlag()

        /** Whether the lite SDK's adapter creator is preferred (`ResourceHolder`): off. */
        @JvmField
        val adapterCreatorEnabled = SdkFlag(false)

        /** The lite SDK version the lite SDK info is looked up for (`ResourceHolder`): none. */
        @JvmField
        val liteSdkVersion = SdkFlag(0L)
    }
}

/** One of the SDK's flags with the stand-in's value. */
class SdkFlag(private val value: Any) {
    fun value(): Any = value
}

class AdsFlagHolder {
    @JvmField
    val c = AdsFlags()
}

object py8 {
    @JvmField
    val e = AdsFlagHolder()
}

/** The signal stores; nothing is stored, so clearing them does nothing. */
class cna private constructor() {
    fun c(includeSessions: Boolean) {}

    companion object {
        @JvmStatic
        fun f(context: Context?): cna = cna()
    }
}

class dna private constructor() {
    fun h() {}

    companion object {
        @JvmStatic
        fun f(context: Context?): dna = dna()
    }
}

class ena private constructor() {
    fun D() {}

    companion object {
        @JvmStatic
        fun B(context: Context?): ena = ena()
    }
}

/** The SDK's exception reporter: logs what it is given. */
class AdsExceptionReporter {
    /** The app's context, once the SDK is set up (never here). */
    @JvmField
    var context: Context? = null

    fun d(message: String, error: Throwable) {
        Log.w("Ads", message, error)
    }

    /** [d] under `CrashReportingHandler`'s name. */
    fun report(message: String, error: Throwable) = d(message, error)
}

class AdsServices {
    @JvmField
    val h = AdsExceptionReporter()
}

object uxb {
    @JvmField
    val B = AdsServices()
}
