// Stand-in for the ads SDK's mediation parts that EnumConverter's adapter kind uses to show an ad:
// the show handler it is, the ad's configuration and show listener, the adapter holder, its
// bridge to the adapter and the wrapped context handed to the adapter. No ads SDK is in the
// build: nothing makes an adapter, so no ad is shown.
package unnamed

import android.content.Context
import com.google.android.gms.internal.ads.zzdmb

/** Shows a loaded ad: its configuration, and the show itself. */
interface AdShowHandler {
    fun getConfig(): AdConfiguration?

    @Throws(zzdmb::class)
    fun configure(enabled: Boolean, context: Context, listener: ShowListener?)
}

/** A loaded ad's configuration. */
class AdConfiguration

/** Told of an ad's show. */
class ShowListener

/** A mediation adapter that shows its ad in a context. */
interface ShowableAdapter {
    fun showAd(context: ObjectHandle)
}

/** A mediation adapter's bridge: the adapter and whether it shows in immersive mode. */
class AdapterBridge(@JvmField val adapter: ShowableAdapter) {
    @JvmField var immersive = false

    fun setImmersive(enabled: Boolean) {
        immersive = enabled
    }
}

/** What holds an adapter's bridge. */
class AdapterHolder(@JvmField val bridge: Any?)

/** An object wrapped to be handed to an adapter. */
class ObjectHandle(@JvmField val value: Any?)
