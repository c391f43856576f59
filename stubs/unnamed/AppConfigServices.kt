// Stand-ins for the ads SDK's process-wide helpers that `AppConfig` builds (the tree's names for
// them; `nwb` is the SDK's ad loader utilities): each holds the kind it is built with, and the
// volume, clock offset and session values AppConfig sets; `nwb.isNetworkAvailable` and
// `ClockProvider.clock` are SurroundSoundMonitor's and ServiceFactory's.
package unnamed

class ActivityHelper(@JvmField val kind: Byte)

open class PlatformSupport(@JvmField val kind: Byte)

class PlatformSupportApi28(kind: Byte) : PlatformSupport(kind)

class PlatformSupportApi30(kind: Byte) : PlatformSupport(kind)

class nwb {
    companion object {
        /** Whether the device has a connected network (SurroundSoundMonitor's overlay state). */
        @JvmStatic
        fun isNetworkAvailable(context: android.content.Context): Boolean {
            val manager = context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager?
            @Suppress("DEPRECATION")
            return manager?.activeNetworkInfo?.isConnected == true
        }
    }
}

class TouchEffectParser(@JvmField val kind: Byte)

class StatusTracker

class CookieHelper(@JvmField val kind: Byte)

class DeviceInfo

/** The SDK's app volume: muted or not, and the volume. */
class VolumeSettings {
    @JvmField var muted: Boolean = false

    @JvmField var volume: Float = 0f
}

class WebViewFactory(@JvmField val kind: Byte)

/** The SDK's clock, with an offset. */
class TimeSource(@JvmField val kind: Byte) {
    @JvmField var offset: Long = 0L
}

class EventRecorder(@JvmField val kind: Byte)

class ClockProvider {
    /** The clock ServiceFactory reads. Placeholder: its value is in no file (no id). */
    fun clock(): AdsClock = AdsClock(null)
}

class MemoryInfo

class StorageHelper(@JvmField val kind: Byte)

class RequestQueue(@JvmField val kind: Byte)

class ConnectivityMonitor(@JvmField val kind: Byte)

/** The SDK's action dispatcher (the tree's `ActionDispatcher` name is another class). */
class AdsActionDispatcher(@JvmField val kind: Byte)

/** The SDK's view utilities (the tree's `ViewUtils` name is another class). */
class AdsViewUtils(@JvmField val kind: Byte)

/** The SDK's session: its config, settings, callback and handler, and whether it is set up (the
 * tree's `SessionState` name is another class). */
class AdsSessionState {
    @JvmField var config: Any? = null

    @JvmField var initialized: Boolean = false

    @JvmField var settings: Any? = null

    @JvmField var callback: Any? = null

    @JvmField var handler: Any? = null
}

class AudioHelper(@JvmField val kind: Byte)

class ScreenInfo

/** The SDK's locale information (the tree's `LocaleInfo` name is another class). */
class AdsLocaleInfo

class ProcessInfo

class TaskScheduler(@JvmField val kind: Byte)

/**
 * The ads SDK's ad configuration that `AdRequestHandler` tracks clicks with: its settings (whether
 * click tracking is on: off here) and its report of a click, which sends nothing.
 */
class AdConfig {
    @JvmField val settings = AdConfigSettings()

    fun report(url: String, extra: Any?, source: Int) {}
}

/** An ad configuration's settings: whether click tracking is on. */
class AdConfigSettings {
    @JvmField var enabled: Boolean = false
}

/** The ads SDK's ping of a navigation URL: no ping is sent (no run reaches the internet). */
class NavigationTask(context: android.content.Context, userAgent: String, url: String, extra: Any?) {
    fun execute() {}
}
