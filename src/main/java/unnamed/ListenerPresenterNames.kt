package unnamed

/** A presenter of the ads SDK, made with its sources; onPresent runs once it is presented. */
abstract class BasePresenter(
    @JvmField val navigatorSource: NavigatorSource?,
    @JvmField val viewModelSource: ViewModelSource2?,
    @JvmField val windowSource: WindowSource?,
    @JvmField val featureSource: FeatureSource?,
    @JvmField val hookSource: HookSource?,
    @JvmField val prefsSource: PrefsSource?,
    @JvmField val adEventSource: AdEventSource?,
    @JvmField val contentSource: ContentSource?,
    @JvmField val presenterListener: Listener2?,
    @JvmField val resourceSource: ResourceSource?,
) {
    abstract fun onPresent()
}

interface NavigatorSource

/** A presenter's view-model source (the build's ViewModelSource is the GIF panel's callback). */
interface ViewModelSource2

interface WindowSource

interface FeatureSource

interface HookSource

interface PrefsSource

interface ContentSource

interface ResourceSource

/** A presenter's listener, told of its events (the build's Listener is an ad request's runnable). */
interface Listener2 {
    fun dispatchEvents(event: Any?)
}

/** The events a presenter tells its listener of. */
enum class ListenerEvent { PRESENTED }
