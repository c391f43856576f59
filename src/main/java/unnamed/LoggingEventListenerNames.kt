package unnamed

/** An ad's event callbacks (the build's EventListener is another class). */
interface AdEventListener {
    fun onFailed(errorCode: Int)

    fun onOpened()

    fun onClosed()

    fun onClicked()

    fun onImpression()

    fun onStarted()

    fun onCompleted()

    fun onResumed()

    fun onPaused()

    fun onLeftApplication()

    fun onShown()
}

/** The ad's own listener, told of each event first. */
interface AdEventSource : AdEventListener

/** Where an ad's analytics events are sent. */
interface Analytics {
    fun dispatchEvents(event: Any?)
}

/** The analytics event of a failed ad. */
object FailureEvent

/** The analytics event of a completed ad. */
object CompletionEvent
