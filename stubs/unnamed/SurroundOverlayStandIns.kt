// Stand-in for the ads SDK's internal overlay launch that SurroundSoundMonitor.java's overlay part
// uses (its settings, format state, overlay handle, session, state and launcher): plain bodies so
// the project's code compiles and runs. The stand-in launches no overlay.
package unnamed

import android.content.Context
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel

/** The monitor's settings and its overlay launch. */
interface MonitorContract {
    fun getSettings(): SurroundSettings

    fun launchOverlay(showVolume: Boolean, context: Context, onShow: OverlayCallback?)
}

/** The overlay's settings: surround on or off, its mode, name and texts. */
abstract class SurroundSettings {
    @JvmField var surroundEnabled = false
    @JvmField var mode = 0
    @JvmField var name: String? = null
    @JvmField var info: SettingsInfo? = null

    abstract fun isEnabledSettings(): Boolean
}

/** The overlay's two texts. */
class SettingsInfo(@JvmField val primaryText: String?, @JvmField val secondaryText: String?)

/** The overlay's format state: whether active, its volume and whether it is available. */
abstract class SurroundFormatInfo {
    @JvmField var active = false
    @JvmField var volume = 0f

    abstract fun isAvailable(fallback: Boolean): Boolean
}

/** The wrapped overlay handle (unwrapped to its builder). */
interface OverlayHandle : WrappedObject

/** The overlay's builder: the provider of its event listener. */
class OverlayBuilder(@JvmField val listener: LazyProvider)

/** The ad session the overlay belongs to. */
interface AdSession {
    fun setVisible(visible: Boolean)

    fun getSessionId(): String?
}

/** The overlay's owner. */
interface AdOwner

/** The observer's holder: its url. */
class ObserverHolder(@JvmField val url: String?)

/** The audio device shown in the overlay. */
interface AudioInfo

/** Called when the overlay is launched. */
fun interface OverlayCallback {
    fun onLaunch()
}

/** The overlay's state as it is launched. */
class OverlayState(
    @JvmField val available: Boolean,
    @JvmField val networkAvailable: Boolean,
    @JvmField val active: Boolean,
    @JvmField val volume: Float,
    @JvmField val showVolume: Boolean,
    @JvmField val surroundEnabled: Boolean,
    @JvmField val flag: Boolean,
)

/** The launch of an overlay with its parcel: the stand-in shows no overlay. */
object OverlayLauncher {
    @JvmStatic
    fun launch(context: Context, parcel: AdOverlayInfoParcel, showNow: Boolean, reporter: EventReporter) {
    }
}
