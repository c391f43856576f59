package unnamed

import android.os.Bundle

/** The callbacks that ActivityDelegate forwards, each with only the members it calls. */
interface LowMemoryAware {
    fun onLowMemory()
}

/** Takes a saved state back under its key. */
interface BundleReceiver {
    fun onRestoreState(str: String?, bundle: Bundle?)
}

interface BackPressHandler {
    fun onBackPressed()
}

/** The lifecycle and trim callbacks ActivityDelegate hands to its lifecycle delegate. */
interface ActivityLifecycleEvents {
    fun onCreate()
    fun onDestroy()
    fun onFinish()
    fun onPause()
    fun onResume()
    fun onTrimMemory(i: Int)
    fun onDetach()
    fun onStart()
    fun onStop()
    fun onRestart()
    fun onReset()
}

/** A listener of string events (a name and its value) under ActivityDelegate's method name. */
interface ActivityStringEvents {
    fun onStringEvent(str: String?, str2: String?)
}
