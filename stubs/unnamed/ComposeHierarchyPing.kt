// Stand-in for the ads SDK's parts that ComposeHierarchyReporter (its Compose-hierarchy ping)
// uses: the ad's web view, the ad request, the ping builder and its factory, and the ping's flag.
// The flag is off and a ping sends nothing, as no ads service is reached.
package unnamed

import android.view.View

/** A task of the ads SDK that reports once run. */
interface Reportable {
    fun report()
}

/** The web view an ad is shown in. */
abstract class AdWebView {
    abstract fun getView(): View
}

/** The ad request a ping is attached to. */
class AdRequestInfo

/** Makes the builder of one ping. */
interface PingRequestFactory {
    fun create(): PingBuilder
}

/** A ping: its parameters and the ad request it goes with; send reports nothing. */
class PingBuilder {
    @JvmField val params: MutableMap<String, String> = HashMap()
    @JvmField var request: AdRequestInfo? = null

    fun put(key: String, value: String) {
        params[key] = value
    }

    fun withRequest(request: AdRequestInfo?) {
        this.request = request
    }

    fun send() {
    }
}

/** The ads SDK's flags ComposeHierarchyReporter reads (see FlagRegistry). */
object FlagDefinitions {
    /** Whether the Compose-hierarchy ping is sent: off, as no ads service is reached. */
    @JvmField val composeHierarchyPing = FlagKey(java.lang.Boolean.FALSE)
}
