package unnamed

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

/*
 * The names SurroundSoundMonitor.java's audio-capabilities part uses (media3's receiver of audio
 * capabilities, whose capabilities are media3's AudioCapabilities), written from its calls.
 */

/** The owner told of new audio capabilities: its controller. */
class SurroundOwner(@JvmField var controller: Any?)

/** The owner's controller: the capabilities it plays with and the renderer it reconfigures. */
abstract class SurroundController {
    @JvmField var format: Any? = null
    @JvmField var renderer: Any? = null

    abstract fun refresh()
}

/** The renderer reconfigured when the capabilities change. */
interface SurroundRenderer {
    fun configure(trackType: Int, type: OutputPrefixType)

    fun apply()
}

/** The output type the renderer is reconfigured with. */
enum class OutputPrefixType { RAW }

/** The monitor's audio device callback (the tree's `SettingsObserver` is another interface). */
class SurroundDeviceCallback(@JvmField val monitor: SurroundSoundMonitor)

/** The monitor's receiver of HDMI audio plugs (kind 8). */
class VolumeController(@JvmField val monitor: SurroundSoundMonitor, @JvmField val kind: Byte)

/** The observer of the external surround sound setting at the given Uri. */
class SettingsContentObserver(
    @JvmField val monitor: SurroundSoundMonitor,
    handler: Handler,
    @JvmField val resolver: ContentResolver,
    @JvmField val settingUri: Uri,
) : ContentObserver(handler)
