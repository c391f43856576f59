package unnamed

/** A presenter of the ads SDK, made with its sources (none of which the tree reads); onPresent runs once it is presented. */
abstract class BasePresenter(
    navigatorSource: NavigatorSource?,
    viewModelSource: ViewModelSource2?,
    windowSource: WindowSource?,
    featureSource: FeatureSource?,
    hookSource: HookSource?,
    prefsSource: PrefsSource?,
    adEventSource: AdEventSource?,
    contentSource: ContentSource?,
    presenterListener: Listener2?,
    resourceSource: ResourceSource?,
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
