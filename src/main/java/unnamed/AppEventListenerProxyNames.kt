package unnamed

/** The ads SDK's app event listener: an event's name and its info. */
interface AppEventCallback {
    fun onAppEvent(name: String?, info: String?)
}
