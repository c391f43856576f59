package unnamed

/** Lifecycle events of an owner; each does nothing unless overridden (as DefaultLifecycleObserver). */
interface LifecycleCallbacks {
    fun onCreate(owner: LifecycleOwnerRef?) {}

    fun onStart(owner: LifecycleOwnerRef?) {}

    fun onStop(owner: LifecycleOwnerRef?) {}
}
